package coroutines;

/**
 * Stand-in for kotlinx.coroutines' internal NodeList: the list of a job's handler nodes, itself
 * the job's state while it is active.
 */
public final class NodeList extends LockFreeLinkedListNode implements Incomplete {

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeList getList() {
        return this;
    }

    public void addLast(LockFreeLinkedListNode node) {
        LockFreeLinkedListNode last = (LockFreeLinkedListNode) prev;
        node.prev = last;
        node.next = this;
        last.next = node;
        prev = node;
    }
}
