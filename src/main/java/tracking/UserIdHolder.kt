package tracking

/**
 * The id of the signed-in user, set when the profile arrives.
 */
object UserIdHolder {
    @JvmStatic
    var userId: String? = null
}
