/*
 * Stateless singleton team-form state; with no equals override, compare by identity.
 */
package app.input;

public final class FailedState implements TeamFormState {
    public static final FailedState instance = new FailedState();
}
