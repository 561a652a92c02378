/*
 * Stateless singleton team-form state; compare it by identity with instance.
 */
package app.input;

public final class SuccessState implements TeamFormState {
    public static final SuccessState instance = new SuccessState();
}
