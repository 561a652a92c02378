package app.openid.aidl

import android.os.IInterface

/**
 * The vendor open-id service's binder interface ("com.heytap.openid.IOpenID").
 */
interface IOpenID : IInterface
