package api

/**
 * An error reported to shop/v1/app/err/report: its type, code, message and trace.
 */
abstract class ApiError(
    val errType: String,
    open val code: String,
    open val msg: String,
) : Exception(msg) {
    abstract val errTrance: String

    override val message: String
        get() = msg
}
