package app.uri

/**
 * The URIs a request goes to: [sendUris] for normal sends and [realUris] for real-time sends.
 */
class UriConfig(val sendUris: Array<String>, val realUris: Array<String>)
