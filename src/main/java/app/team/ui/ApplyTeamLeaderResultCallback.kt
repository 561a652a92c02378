/*
 * Handles results delivered back to the apply-team-leader fragment. With action 0 it receives a
 * TeamAgreement and turns it into a tappable agreement line. With any other action it receives the
 * picked image URIs; it keeps the first one in the view model's reviewNote and previews it with
 * Coil.
 */
package app.team.ui

import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import coil.Coil
import coil.request.ImageRequest
import com.galtario.ylb.model.TeamAgreement
import com.galtario.ylb.ui.fragment.user.team.ApplyTeamLeaderFragment

class ApplyTeamLeaderResultCallback(val fragment: ApplyTeamLeaderFragment, val action: Int) : Function1<Any?, Unit> {
    // Action 0 shows the agreement link, any other action takes the picked certificate image.
    @Override // kotlin.jvm.functions.Function1
    override fun invoke(result: Any?) {
        if (action == 0) {
            val agreement = result as TeamAgreement
            val binding2 = fragment.binding
            // A null binding means there is no view to update, and the agreement is dropped.
            if (binding2 != null) {
                val step = fragment.viewModel.currentStep.get()
                // Only step 2 uses the general protocol; every other step, and a null step, uses
                // the studio protocol. For example, step 1 shows protocolTitleStudio.
                val studioTitle = if (step == null || step != 2) agreement.protocolTitleStudio else agreement.protocolTitle
                val studioLink = if (step == null || step != 2) agreement.protocolLinkStudio else agreement.protocolLink
                val spannableStringBuilder = SpannableStringBuilder("\u672c\u4eba\u5df2\u540c\u610f\u793a\u4f8b\u5e73\u53f0")
                val spannableString = SpannableString("\u300a$studioTitle\u300b")
                // The span covers the whole bracketed title, from 0 to its length, so a tap
                // anywhere on it reaches StudioLinkSpan.
                spannableString.setSpan(StudioLinkSpan(fragment, studioTitle, studioLink), 0, spannableString.length, 33)
                spannableStringBuilder.append(spannableString)
                val textView = binding2.teamAgreementTitle
                textView.setText(spannableStringBuilder)
                // Without a link movement method, the TextView does not pass taps to the clickable
                // span.
                textView.setMovementMethod(LinkMovementMethod.getInstance())
            }
        } else {
            // A cancelled chooser (a null array) or an empty selection returns without changing
            // anything.
            val uris = result as Array<Uri>?
            if (uris == null) {
                return
            }
            val uri = uris.firstOrNull()
            if (uri == null) {
                return
            }
            // The URI string is stored before the preview, so it is kept even when the view is
            // already gone.
            fragment.viewModel.reviewNote.set(uri.toString())
            val view = fragment.binding?.studioCertImage
            if (view != null) {
                val imageLoader = Coil.imageLoader(view.context)

                val builder = ImageRequest.Builder(view.context)
                builder.data(uri)
                builder.target(view)
                imageLoader.enqueue(builder.build())
            }
        }
    }
}
