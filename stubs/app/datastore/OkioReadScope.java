package datastore;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for datastore's internal OkioReadScope: readData continues reading data for the
 * continuation that was resumed; it keeps the steps taken, in order.
 */
public class OkioReadScope {
    public final List<Object> steps = new ArrayList<>();

    public static Object readData(OkioReadScope scope, Continuation continuation) {
        scope.steps.add(continuation);
        return continuation;
    }
}
