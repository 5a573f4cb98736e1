package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx.coroutines' JobSupport as its handler nodes reach it: the job's state,
 * swapped by compare-and-set through STATE.
 */
public class JobSupport implements Job {
    public volatile Object state = Jobs.EMPTY_ACTIVE;

    public static final AtomicReferenceFieldUpdater<JobSupport, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "state");
}
