package app.support

/**
 * Coordinate systems a location can be reported in.
 */
enum class CoordType(val type: String) {
    Gcj("GCJ02"),
}
