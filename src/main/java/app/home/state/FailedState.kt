/*
 * LoadState variant that just wraps the Throwable behind a failed load.
 */
package app.home.state

data class Failed(val error: Throwable) : LoadState
