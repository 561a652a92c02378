/*
 * Resume frame for wechatLogin on its view model: on resume it saves the value, flags the label
 * and re-enters wechatLogin with itself.
 */
package app.login2;

import com.galtario.ylb.vm.login.WechatViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class WechatLoginContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;

    public int label;
    public final WechatViewModel model;
    public Object result;

    public WechatLoginContinuation(WechatViewModel wechatViewModel, Continuation continuation) {
        super(continuation);
        this.model = wechatViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume of the saved step rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.model.wechatLogin(null, this);
    }
}
