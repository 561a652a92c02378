package app.starting.state

/**
 * What the starting flow emits to the starting screen: a signal without data, or a result with it
 * (Logged, LoginFailed, NewRelease).
 */
sealed class StartingState

/**
 * Home: go home with a toast. Retry: run the login check. ToLogin: open the login graph.
 * Ignored: nothing to do.
 */
sealed class StartingSignal : StartingState() {
    object Home : StartingSignal()
    object Retry : StartingSignal()
    object ToLogin : StartingSignal()
    object Ignored : StartingSignal()
}
