/*
 * Stateless ImageCaptchaState with two separate singletons; INSTANCE never equals INSTANCE2, since
 * equality is identity.
 */
package app.login2;

public final class ConstantCaptchaState implements ImageCaptchaState {
    public static final ConstantCaptchaState INSTANCE = new ConstantCaptchaState();
    public static final ConstantCaptchaState INSTANCE2 = new ConstantCaptchaState();
}
