/*
 * UiState failure wrapping the error; toString reports it under the name Failed.
 */
package app.home.state

data class UiFailed(val error: Throwable) : UiState() {
    override fun toString(): String = "Failed(error=$error)"
}
