package W;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for datastore's internal OkioWriteScope: b continues writing a value for the
 * continuation that was resumed; it keeps the steps taken, in order.
 */
public class k_2 {
    public final List<Object> steps = new ArrayList<>();

    public Object b(Object value, I3.c_2 continuation) {
        steps.add(continuation);
        return continuation;
    }
}
