package Z3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx.coroutines' JobSupport as its handler nodes reach it: the job's state (E),
 * swapped by compare-and-set through j.
 */
public class f0_2 implements W_2 {
    public volatile Object state = x_2.j_2;

    public static final AtomicReferenceFieldUpdater<f0_2, Object> j =
            AtomicReferenceFieldUpdater.newUpdater(f0_2.class, Object.class, "state");

    public Object E() {
        return state;
    }
}
