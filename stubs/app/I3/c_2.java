package I3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for Kotlin's internal ContinuationImpl: a resumed continuation runs m, its suspend
 * function's next step, and hands an outcome that is not a suspension to its completion.
 */
public abstract class c_2 implements Continuation<Object> {
    public final Continuation<Object> completion;

    public c_2(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object m(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome = m(result);
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED() && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
