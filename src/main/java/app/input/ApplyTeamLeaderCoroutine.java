/*
 * Continuation object holding the suspended state of ApplyTeamLeaderViewModel.fetchApplyInfo
 * between resumptions. On resume it re-enters that call with itself.
 */
package app.input;

import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyTeamLeaderCoroutine extends ContinuationImpl {
    public int label;
    public Object result;
    public ApplyTeamLeaderViewModel viewModel;
    public final ApplyTeamLeaderViewModel model;
    public ApplyTeamLeaderCoroutine(ApplyTeamLeaderViewModel applyTeamLeaderViewModel, Continuation continuation) {
        super(continuation);
        this.model = applyTeamLeaderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its low bits, then hands this same object back
        // to fetchApplyInfo with false.
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchApplyInfo(false, this);
    }
}
