/*
 * Field-less LoginEvent reached through one shared instance; equality is reference identity.
 */
package app.login2;

public final class EmptyLoginEvent implements LoginEvent {
    public static final EmptyLoginEvent INSTANCE = new EmptyLoginEvent();
}
