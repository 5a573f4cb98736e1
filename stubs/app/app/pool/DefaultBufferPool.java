package app.pool;

/**
 * Stand-in for a pool of reusable buffers, of the given number of buffers.
 */
public final class DefaultBufferPool {
    public final int capacity;

    public DefaultBufferPool(int capacity) {
        this.capacity = capacity;
    }
}
