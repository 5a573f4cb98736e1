package W;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for datastore's internal OkioReadScope: a continues reading data for the continuation
 * that was resumed; it keeps the steps taken, in order.
 */
public class c_2 {
    public final List<Object> steps = new ArrayList<>();

    public static Object a(c_2 scope, I3.c_2 continuation) {
        scope.steps.add(continuation);
        return continuation;
    }
}
