package app.device

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Debug
import app.logging.LogContext
import app.telemetry.HexValue
import app.telemetry.JsonMap
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device check run for each new token: it looks at the build and the process and reports its
 * findings as flag bits under [RISK_FLAGS] (0 when nothing was found).
 */
class DeviceInfoProvider private constructor() {
    companion object {
        const val RISK_FLAGS = "F_40CFE67"
        private const val FLAG_DEBUGGER = 0x1
        private const val FLAG_DEBUGGABLE = 0x2
        private const val FLAG_EMULATOR = 0x4

        @JvmField
        val DEFAULT = DeviceInfoProvider()

        /**
         * A logger named after [context]; with a [parent] its records also go to the parent's handlers.
         */
        fun createLogger(context: LogContext, parent: Logger?): Logger =
            Logger.getLogger(context.tag).also { logger -> if (parent != null) logger.parent = parent }

        suspend fun initAsync(
            app: Application,
            extras: Map<String, Any?>,
            onError: (Throwable) -> Unit,
            verbose: Boolean,
        ): Result<JsonMap> = withContext(Dispatchers.IO) {
            runCatching {
                var flags = 0
                if (Debug.isDebuggerConnected()) flags = flags or FLAG_DEBUGGER
                if (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) flags = flags or FLAG_DEBUGGABLE
                if (Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") ||
                    Build.HARDWARE.contains("ranchu")
                ) {
                    flags = flags or FLAG_EMULATOR
                }
                JsonMap().apply {
                    putAll(extras)
                    put("model", Build.MODEL)
                    put("sdk", Build.VERSION.SDK_INT)
                    put(RISK_FLAGS, HexValue(flags))
                }
            }.onFailure(onError)
        }
    }
}
