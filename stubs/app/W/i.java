package W;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for datastore's internal OkioStorageConnection: a continues a read scope and b a
 * write scope, each for the continuation that was resumed; it keeps the steps taken, in order.
 */
public class i {
    public final List<Object> steps = new ArrayList<>();

    public Object a(Object block, I3.c_2 continuation) {
        steps.add(continuation);
        return continuation;
    }

    public Object b(Object block, I3.c_2 continuation) {
        steps.add(continuation);
        return continuation;
    }
}
