/*
 * Resume frame for UserOrderFragment.observeTabs, storing each resume value and re-entering
 * observeTabs with itself; the constructor's continuation is resumed when observeTabs completes.
 */
package app.order;

import com.galtario.ylb.ui.fragment.user.order.UserOrderFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class OrderFragmentContinuation extends ContinuationImpl {
    public UserOrderFragment L$0;

    public int label;
    public final UserOrderFragment fragmentOwner;
    public Object result;

    public OrderFragmentContinuation(UserOrderFragment userOrderFragment, Continuation continuation) {
        super(continuation);
        this.fragmentOwner = userOrderFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Keeps the step in the low bits and sets the top one, so step 0 becomes Integer.MIN_VALUE
        // itself.
        this.label |= Integer.MIN_VALUE;
        return this.fragmentOwner.observeTabs(this);
    }
}
