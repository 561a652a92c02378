package app.ui.data

/**
 * A unique marker object compared by identity; [kind] tells the family of markers it belongs to.
 */
class ApiClient(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
