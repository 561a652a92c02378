/*
 * Compares each incoming token with the last one stored, and only a different token starts
 * DeviceInfoProvider.initAsync. Failures, and a positive F_40CFE67 value, are printed through
 * UuidErrorHandler; the positive case is also submitted to ErrReportApi.
 */
package app.support

import android.app.Application
import api.ErrReportApi
import api.Sirk as SirkError
import app.device.DeviceInfoProvider
import app.report.submitReport
import app.telemetry.HexValue
import com.galtario.ylb.model.TokenInfo
import java.util.UUID

class TokenManager(
    val app: Application,
    val errorService: ErrorService,
    val reportService: ErrReportApi,
) {
    var token: TokenInfo? = null

    /**
     * Runs the device check once for each new token; the UUID tags every error of that run.
     */
    suspend fun refreshToken(token: TokenInfo) {
        if (token == this.token) return
        // The token is stored before the check runs, so a failed check is not retried for the same
        // token.
        this.token = token

        val uuid = UUID.randomUUID().toString()
        val onSirkError = UuidErrorHandler(this, uuid)

        DeviceInfoProvider.initAsync(
            app,
            hashMapOf("uuid" to uuid),
            onSirkError,
            false
        ).onFailure { t ->
            onSirkError(t)
        }.getOrNull()?.takeIf { mp ->
            val eg = (mp["F_40CFE67"] as? HexValue)?.value
            (eg ?: 0) > 0
        }?.let { mp ->
            onSirkError(SecurityException("sirk: ${(mp["F_40CFE67"] as? HexValue)?.value}"))

            // A failed report submission is printed rather than thrown, so refreshToken still
            // returns normally.
            runCatching {
                reportService.submitReport(SirkError(mp))
            }.onFailure(onSirkError)
        }
    }
}
