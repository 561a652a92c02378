package app.state

/**
 * Loading the QR code failed with [url].
 */
class QrLoadRequest(val url: Throwable) : StudioLinkSpan
