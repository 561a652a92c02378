/*
 * A QR code screen state that carries a ready bitmap.
 */
package app.state

import android.graphics.Bitmap

class QrCodeReady(val bitmap: Bitmap) : StudioLinkSpan
