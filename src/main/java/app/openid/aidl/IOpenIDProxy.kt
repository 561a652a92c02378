package app.openid.aidl

import android.os.IBinder

/**
 * The client side of a remote [IOpenID]: calls go through [remote].
 */
class IOpenIDProxy(@JvmField val remote: IBinder) : IOpenID {
    override fun asBinder(): IBinder = remote
}
