package e4;

/**
 * Stand-in for kotlinx.coroutines' internal Removed marker: put in a removed node's next link, it
 * points on to the node that followed.
 */
public final class q {
    public final k_2 ref;

    public q(k_2 ref) {
        this.ref = ref;
    }
}
