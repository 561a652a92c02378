package app.state

/**
 * The state of the payment QR code screen.
 */
interface StudioLinkSpan
