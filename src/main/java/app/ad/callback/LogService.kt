package app.ad.callback

/**
 * The AdSource of one screen (an activity or a fragment): it names that screen.
 */
class LogService(val owner: Any) : AdSource {
    override fun toString(): String = "AdSource(${owner.javaClass.simpleName})"
}
