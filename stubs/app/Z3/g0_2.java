package Z3;

import e4.k_2;

/**
 * Stand-in for kotlinx.coroutines' internal NodeList: the list of a job's handler nodes, itself
 * the job's state while it is active.
 */
public final class g0_2 extends k_2 implements T_2 {

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public g0_2 f() {
        return this;
    }

    public void addLast(k_2 node) {
        k_2 last = (k_2) prev;
        node.prev = last;
        node.next = this;
        last.next = node;
        prev = node;
    }
}
