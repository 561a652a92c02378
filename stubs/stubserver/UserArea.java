package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

// Part of the backend stand-in (see StubServer): the mine page's state that the profile reply carries besides
// the account itself, i.e. the group's QR image ("my earnings" card), the tutorial page's link, and the
// balances that tests give an account; and the offered release's file (GET download/ylb-<version>.apk).
public final class UserArea {
    private final StubServer stub;
    /** The group QR image the profile names (`service_qq_group`); none until a test sets one. */
    String groupImage;
    /** The beginner tutorial's link (`new_course`); none until a test sets one. */
    String course;
    private int releaseDownloads;

    UserArea(StubServer stub) {
        this.stub = stub;
    }

    /** Sets the group QR image that every profile names. */
    public void setGroupImage(String url) {
        synchronized (stub) {
            groupImage = url;
        }
    }

    /** Sets the tutorial link that every profile names. */
    public void setCourse(String url) {
        synchronized (stub) {
            course = url;
        }
    }

    /** Gives the account of [phone] its gold and gold-bean balances. */
    public void setBalances(String phone, String gold, String gbn) {
        synchronized (stub) {
            StubServer.User user = stub.usersByPhone.get(phone);
            user.gold = gold;
            user.gbn = gbn;
        }
    }

    /** How often the offered release's file was fetched. */
    public int releaseDownloads() {
        synchronized (stub) {
            return releaseDownloads;
        }
    }

    /** Serves the file of the release on offer at its download_url (any other file under download/ is not found). */
    boolean serveRelease(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith("download/")) {
            return false;
        }
        byte[] file = new byte[0];
        synchronized (stub) {
            if (stub.release != null && path.equals("download/ylb-" + stub.release.get("version_name").getAsString() + ".apk")) {
                releaseDownloads++;
                file = ("ylb release " + stub.release.get("version_name").getAsString() + " ("
                        + stub.release.get("ver_number").getAsInt() + ")").getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(file.length == 0 ? 404 : 200, file.length == 0 ? -1 : file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
        exchange.close();
        return true;
    }
}
