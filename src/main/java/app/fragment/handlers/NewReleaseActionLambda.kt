/*
 * Runs one new-release dialog action, picked by code. Code 0 returns a new refresh timer, 1 opens
 * the download URL in a browser, and 2 launches the download coroutine on the view lifecycle. Code
 * 3 reads isForce, and any other code returns the current release state.
 */
package app.fragment.handlers

import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment
import app.dispatch.BundleArgsChecker
import npth.util.CrashUtils

class NewReleaseActionLambda(
    private val fragment: com.galtario.ylb.ui.fragment.all.NewReleaseDialogFragment,
    private val action: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> WeakRefreshCountDownTimer(fragment)
            // Codes 1 and 2 yield Unit, so their callers get no usable result.
            1, 2 -> {
                invokeAction()
                Unit
            }

            3 -> {
                val bundle = fragment.getArguments()
                // isForce is read only after the checker confirms it is in the bundle, so a
                // missing bundle or argument means a non-forced update.
                if (bundle != null && BundleArgsChecker.hasArgument(
                        bundle,
                        "bundle",
                        com.galtario.ylb.ui.fragment.all.NewReleaseDialogFragmentArgs::class.java,
                        "isForce"
                    )
                ) {
                    bundle.getBoolean("isForce")
                } else {
                    false
                }
            }

            else -> {
                fragment.viewModel
                    .getReleaseState()
                    .value as com.galtario.ylb.model.NewReleaseResponse?
            }
        }
    }

    fun invokeAction() {
        when (action) {
            1 -> CrashUtils.wrapDialog(fragment)
                .openBrowser(
                    fragment.release.downloadUrl
                )

            else -> NoResultDialogFragment.run {
                fragment.launchOnViewLifecycle { NewReleaseDownloadCoroutine(fragment).run() }
            }
        }
    }
}
