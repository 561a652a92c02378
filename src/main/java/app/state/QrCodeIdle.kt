/*
 * A data-free state of the QR code screen, kept as one shared instance.
 */
package app.state

object QrCodeIdle : StudioLinkSpan
