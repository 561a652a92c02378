package app.core

/**
 * What a vendor device-id service answered: the OAID, null when it gave none.
 */
class OaidResult {
    @JvmField
    var oaid: String? = null
}
