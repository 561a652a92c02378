/*
 * Resume frame for OssRepository.upload. It carries a second repository slot, three strings, a
 * byte array and the pending outcome, and each resume re-enters upload with null and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public final OssRepository owner;
    /**
     * This slot and the three string slots and the byte slot below it are never set or read in
     * this class.
     */
    public OssRepository savedOwner;
    public String savedFirstString;
    public String savedSecondString;
    public byte[] savedBytes;
    public String savedThirdString;
    public Object result;
    /**
     * Bit 31 is set on resume, so 1 becomes 0x80000001.
     */
    public int state;

    public UploadContinuation(OssRepository ossRepository, Continuation continuation) {
        super(continuation);
        this.owner = ossRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.upload(null, this);
        // The marker goes back unchanged; any other value is boxed in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
