/*
 * Implements ThirdSdkService, holding the Application and a writable cacheKey property.
 */
package app.support

import android.app.Application
import api.ThirdSdkService

class AppStateHolder(
    val app: Application,
    errorService: ErrorService,
) : ThirdSdkService {

    override var cacheKey: String = ""

}
