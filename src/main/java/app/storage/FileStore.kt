package app.storage

import android.content.Context
import app.openid.OpenIdClient
import java.io.File

/**
 * A folder named [name] under [parent], or under the data dir of the client's context when
 * [parent] is null.
 */
class FileStore(client: OpenIdClient, name: String, parent: File?) {
    @JvmField
    val dir: File = File(parent ?: File((client.context as Context).applicationInfo.dataDir), name)
}
