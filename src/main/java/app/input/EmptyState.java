/*
 * Stateless singleton team-form action; use the shared instance and compare by identity.
 */
package app.input;

public final class EmptyState implements TeamFormAction {
    public static final EmptyState instance = new EmptyState();
}
