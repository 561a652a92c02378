/*
 * Prints any error it receives, wrapped with the run's UUID, through the owning TokenManager's
 * ErrorService.
 */
package app.support

class UuidErrorHandler(
    val owner: TokenManager,
    val uuid: String,
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        owner.errorService.printError(RuntimeException("sirk: $uuid, ", e))
    }
}
