package app.param

/**
 * Which common parameters a request gets: L0 adds the device identifiers, L1 leaves them out.
 */
enum class ParamScope {
    L0,
    L1,
}
