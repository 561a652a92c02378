package app.input

/**
 * State of the team-leader application: the Java singletons in this package and the statuses
 * below.
 */
interface TeamFormState {
    /** Before the application detail has loaded. */
    object Initial : TeamFormState

    /** The review turned the application down. */
    object Rejected : TeamFormState

    /** The server holds no application for this user. */
    object NotApplied : TeamFormState
}
