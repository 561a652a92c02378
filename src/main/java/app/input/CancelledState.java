/*
 * Stateless singleton team-form state; compare it by identity with instance.
 */
package app.input;

public final class CancelledState implements TeamFormState {
    public static final CancelledState instance = new CancelledState();
}
