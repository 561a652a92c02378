package v8

/**
 * State of the withdraw form.
 */
sealed class FormState

/** The form as opened, with no error shown. */
class InitialFormState : FormState()
