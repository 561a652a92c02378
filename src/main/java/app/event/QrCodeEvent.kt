package app.event

/**
 * One-shot requests from the QR code view model to its dialog.
 */
interface QrCodeEvent
