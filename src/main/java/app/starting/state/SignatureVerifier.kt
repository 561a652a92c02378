/*
 * Checks the app's signing certificates against one expected fingerprint, then initialises app
 * data and emits the next starting event. Any failure in the check, including a mismatch, goes
 * only to the error service, so initialisation runs whatever the result. A successful
 * initialisation becomes NewRelease, and a failed one becomes StartingSignal.Retry.
 */
package app.starting.state

import android.content.pm.PackageManager
import android.os.Build
import com.galtario.ylb.vm.StartingViewModel
import util.toHex
import java.security.MessageDigest

suspend fun signatureVerifier(viewModel: StartingViewModel) {
    val application = viewModel.application
    // Compares the SHA-1 fingerprints of the APK signers with the expected one; a mismatch is only reported.
    runCatching {
        val signers =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo =
                    application.packageManager
                        .getPackageInfo(application.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo
                // With several signers every current content signer is hashed; otherwise the
                // rotation history is hashed, so a past signing certificate also matches.
                if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners else signingInfo.signingCertificateHistory
            } else {
                @Suppress("DEPRECATION")
                application.packageManager
                    .getPackageInfo(application.packageName, PackageManager.GET_SIGNATURES)
                    .signatures
            }

        val verified =
            signers.asSequence()
                .map { signature ->
                    MessageDigest.getInstance("SHA")
                        .apply { update(signature.toByteArray()) }
                        .digest()
                        .toHex()
                }.toList()

        if ("B7:0D:D2:94:96:EE:4B:EE:1E:C3:65:8F:E0:96:AB:BD:77:62:18:04" !in verified) {
            // The message is the first computed fingerprint, or "empty" when no signer was found.
            throw SecurityException(verified.firstOrNull() ?: "empty")
        }
    }.onFailure {
        viewModel.appRepository.errorService.printError(it)
    }

    viewModel.appRepository.initAppData(application)
        .getOrNull()
        ?.let { release ->
            viewModel.startEvents.emit(NewRelease(release))
        } ?: viewModel.startEvents.emit(StartingSignal.Retry)

}
