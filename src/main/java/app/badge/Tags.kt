/*
 * Wraps a tag map and compares by map contents; EMPTY is a shared instance with no tags.
 */
package app.badge

class Tags(@JvmField val tags: Map<String, Any?>) {

    override fun equals(other: Any?) = this === other || other is Tags && tags == other.tags

    override fun hashCode() = tags.hashCode()

    override fun toString() = "Tags(tags=$tags)"

    companion object {

        @JvmField
        val EMPTY = Tags(emptyMap())
    }
}
