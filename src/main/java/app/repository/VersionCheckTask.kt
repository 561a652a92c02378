/*
 * Requests the newest release and casts its data to NewReleaseResponse, so check throws when the
 * payload has another type.
 */
package app.repository

import android.content.Context
import com.galtario.ylb.model.NewReleaseResponse

/**
 * 版本检测
 */
class VersionCheckTask(
    private val context: Context,
   private val service : AppRepository
) {

    suspend fun check(){
        val data = service.appService.getNewRelease().data as NewReleaseResponse
        val verNumber = data.verNumber
    }
}
