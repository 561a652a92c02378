/*
 * Stateless LoginEvent used through its single shared instance, compared by identity.
 */
package app.login2;

public final class ConstantLoginEvent implements LoginEvent {
    public static final ConstantLoginEvent INSTANCE = new ConstantLoginEvent();
}
