package ads

/**
 * Told when the user closed a banner through its dislike menu.
 */
interface BannerDislikeCallBack {
    fun onDislike(closed: Boolean)
}
