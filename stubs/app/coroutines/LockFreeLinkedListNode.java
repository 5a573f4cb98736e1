package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx.coroutines' internal LockFreeLinkedListNode: a node of a circular doubly
 * linked list. Its next link (NEXT) is swapped by compare-and-set; a removed node's next link holds
 * a Removed marker, which is made once per successor and kept in that node's removedRef
 * (REMOVED_REF).
 */
public class LockFreeLinkedListNode {
    public volatile Object next = this;
    public volatile Object prev = this;
    public volatile Object removedRef;

    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> NEXT =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> REMOVED_REF =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "removedRef");

    public Object getNext() {
        return next;
    }

    /**
     * Corrects this node's prev link past removed predecessors, unlinking each of them from the
     * list on the way.
     */
    public void correctPrev() {
        LockFreeLinkedListNode before = (LockFreeLinkedListNode) prev;
        while (before.next instanceof Removed) {
            LockFreeLinkedListNode beforeRemoved = (LockFreeLinkedListNode) before.prev;
            NEXT.compareAndSet(beforeRemoved, before, this);
            before = beforeRemoved;
        }
        prev = before;
    }
}
