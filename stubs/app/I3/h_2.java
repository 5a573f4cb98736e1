package I3;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's internal SuspendLambda, the base of a hand-written suspend block: a
 * continuation (c_2) whose f makes a copy of the block bound to a completion.
 */
public abstract class h_2 extends c_2 {
    public final int arity;

    public h_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation f(Continuation completion, Object value);
}
