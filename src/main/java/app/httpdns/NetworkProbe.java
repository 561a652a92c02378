/*
 * Tests whether a UDP socket can be connected to port 80 and then to port 443 of a fixed address,
 * and stores each outcome in ConnectivityReceiver's static reachability flags; it runs on that
 * receiver's executor and returns null.
 */
package app.httpdns;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.concurrent.Callable;

public final class NetworkProbe implements Callable<Object> {
    @Override
    public Object call() {
        DatagramSocket sock = null;
        InetSocketAddress httpsServer = new InetSocketAddress("", 443);
        InetSocketAddress httpServer = new InetSocketAddress("", 80);

        try {
            sock = new DatagramSocket();
            // Connecting a datagram socket sends no packet, so this only checks that the system
            // accepts the destination, such as having a route to it; no server reply is awaited.
            sock.connect(httpServer);
            ConnectivityReceiver.httpReachable = true;
        } catch (SocketException e) {
            ConnectivityReceiver.httpReachable = false;
        }
        // Closed before the socket variable is reused for the second probe, so the first socket is
        // not left open.
        if (sock != null) {
            try {
                sock.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            sock = new DatagramSocket();
            sock.connect(httpsServer);
            ConnectivityReceiver.httpsReachable = true;
        } catch (SocketException e) {
            ConnectivityReceiver.httpsReachable = false;
        }
        if (sock != null) {
            try {
                sock.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
