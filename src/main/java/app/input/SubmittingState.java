/*
 * Stateless singleton team-form state; compare it by identity with instance.
 */
package app.input;

public final class SubmittingState implements TeamFormState {
    public static final SubmittingState instance = new SubmittingState();
}
