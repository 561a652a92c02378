/*
 * Sign-in states with two singleton cases, Initial and Idle.
 */
package gamestate

sealed class SignInStates {
    object Initial : SignInStates()
    object Idle : SignInStates()
}
