package D3;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * CollectionsKt.getOrNull with the index first: the element at index, or null past the ends.
 */
public final class j {

    public static Object G(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
