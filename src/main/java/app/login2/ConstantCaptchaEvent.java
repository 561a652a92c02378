/*
 * Stateless ImageCaptchaEvent offered as two shared instances, which compare by identity only.
 */
package app.login2;

public final class ConstantCaptchaEvent implements ImageCaptchaEvent {
    public static final ConstantCaptchaEvent INSTANCE = new ConstantCaptchaEvent();
    public static final ConstantCaptchaEvent INSTANCE2 = new ConstantCaptchaEvent();
}
