/*
 * Pairs an invite code with its generated QR bitmap as an InviteResultState.
 */
package app.reward.model

import android.graphics.Bitmap

data class InviteQrSuccess(val inviteCode: String, val qrCodeBitmap: Bitmap) : InviteResultState
