package datastore;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for datastore's internal OkioStorageConnection: readScope and writeScope continue a
 * read or write scope for the continuation that was resumed; it keeps the steps taken, in order.
 */
public class OkioStorageConnection {
    public final List<Object> steps = new ArrayList<>();

    public Object readScope(Object block, Continuation continuation) {
        steps.add(continuation);
        return continuation;
    }

    public Object writeScope(Object block, Continuation continuation) {
        steps.add(continuation);
        return continuation;
    }
}
