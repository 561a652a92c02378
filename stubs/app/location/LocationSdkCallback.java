// Stand-in for the location SDK's key-check callback (the SDK's core is outside code that no registry serves): the
// answer of a check of the app's API key, its status code and the server's reply.
package app.location;

public interface LocationSdkCallback {
    void parseResponse(int statusCode, String responseString);
}
