package e4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx.coroutines' internal LockFreeLinkedListNode: a node of a circular doubly
 * linked list. Its next link (j) is swapped by compare-and-set; a removed node's next link holds a
 * q marker, which is made once per successor and kept in that node's removedRef (l).
 */
public class k_2 {
    public volatile Object next = this;
    public volatile Object prev = this;
    public volatile Object removedRef;

    public static final AtomicReferenceFieldUpdater<k_2, Object> j =
            AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<k_2, Object> l =
            AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "removedRef");

    public Object l() {
        return next;
    }

    /**
     * Corrects this node's prev link past removed predecessors, unlinking each of them from the
     * list on the way.
     */
    public void h() {
        k_2 before = (k_2) prev;
        while (before.next instanceof q) {
            k_2 beforeRemoved = (k_2) before.prev;
            j.compareAndSet(beforeRemoved, before, this);
            before = beforeRemoved;
        }
        prev = before;
    }
}
