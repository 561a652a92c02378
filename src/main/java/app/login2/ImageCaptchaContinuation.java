/*
 * Resume frame for requestCaptcha on ImageCaptchaViewModel; the constructor's continuation is the
 * completion that receives requestCaptcha's final result.
 */
package app.login2;

import com.galtario.ylb.vm.login.ImageCaptchaViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ImageCaptchaContinuation extends ContinuationImpl {
    public int label;
    public ImageCaptchaViewModel model;
    public final ImageCaptchaViewModel viewModel;
    public Object result;

    public ImageCaptchaContinuation(ImageCaptchaViewModel imageCaptchaViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = imageCaptchaViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        // The value is saved before the sign bit is set and the method re-entered, since the
        // resumed step reads it from this field.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The reply is already a boxed Result, so it goes back as is, suspension marker included.
        return this.viewModel.requestCaptcha(this);
    }
}
