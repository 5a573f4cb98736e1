package datastore;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for datastore's internal OkioWriteScope: writeData continues writing a value for the
 * continuation that was resumed; it keeps the steps taken, in order.
 */
public class OkioWriteScope {
    public final List<Object> steps = new ArrayList<>();

    public Object writeData(Object value, Continuation continuation) {
        steps.add(continuation);
        return continuation;
    }
}
