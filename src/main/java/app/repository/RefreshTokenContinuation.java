/*
 * Resume frame for AuthRepository.refreshToken: it holds slots for a value, a TraceId and a
 * TokenInfo, and each resume re-enters refreshToken with this frame.
 */
package app.repository;

import com.galtario.ylb.model.TokenInfo;
import com.galtario.ylb.model.TraceId;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenContinuation extends ContinuationImpl {
    public final AuthRepository owner;
    public Object savedValue;
    /**
     * This class never sets or reads traceId or tokenInfo.
     */
    public TraceId traceId;
    public TokenInfo tokenInfo;
    public Object result;
    public int state;

    public RefreshTokenContinuation(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        // refreshToken's value, suspension marker included, is returned as is.
        return this.owner.refreshToken(null, null, this);
    }
}
