package app.companion

/**
 * The companion instance of a class; [marker] is the unused default-constructor marker.
 */
class CompanionHolder(marker: Any?)
