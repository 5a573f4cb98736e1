package coroutines;

/**
 * Stand-in for kotlinx.coroutines' internal Incomplete state of a job: isActive tells whether it
 * is active, getList gives its list of handler nodes (null for none).
 */
public interface Incomplete {
    boolean isActive();

    NodeList getList();
}
