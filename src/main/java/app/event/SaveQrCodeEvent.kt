package app.event

/**
 * Asks the QR code dialog to save its card to the album.
 */
object SaveQrCodeEvent : QrCodeEvent
