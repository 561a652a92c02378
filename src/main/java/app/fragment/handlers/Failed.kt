/*
 * A UI state that carries a thrown error; two Failed states are equal when their errors are equal,
 * and hashCode follows the error to match.
 */
package app.fragment.handlers

class Failed(val error: Throwable) : UiState() {
    override fun toString(): String = "Failed(error=$error)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failed) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int = error.hashCode()
}
