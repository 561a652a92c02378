package app.login2

/**
 * What the login screen shows next; LoginViewModel.state holds the current one.
 */
interface LoginEvent
