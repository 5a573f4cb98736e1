package I3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for Kotlin's internal SuspendLambda, the base of a hand-written suspend block: f makes
 * a copy bound to a completion, m runs the body, and a resumed block runs its body again and
 * hands the outcome to its completion.
 */
public abstract class h_2 implements Continuation<Object> {
    public final int arity;
    public final Continuation<Object> completion;

    public h_2(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation f(Continuation completion, Object value);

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
