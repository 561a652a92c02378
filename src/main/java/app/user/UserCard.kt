package app.user

/**
 * A contact card: a [name] with two contact values, a phone number ([value1]) and a QQ number
 * ([value2]), either of which may be missing.
 */
data class UserCard(val name: String, val value1: String?, val value2: String?) {
    companion object {
        /** The card shown when none is given: no name and no contact values. */
        @JvmField
        val DEFAULT_CARD = UserCard("", null, null)
    }
}
