package coroutines;

/**
 * Stand-in for kotlinx.coroutines' internal Removed marker: put in a removed node's next link, it
 * points on to the node that followed.
 */
public final class Removed {
    public final LockFreeLinkedListNode ref;

    public Removed(LockFreeLinkedListNode ref) {
        this.ref = ref;
    }
}
