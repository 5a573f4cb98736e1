package Z3;

/**
 * Stand-in for kotlinx.coroutines' DisposableHandle: c disposes.
 */
public interface G_2 {
    void c();
}
