package Z3;

/**
 * Stand-in for kotlinx.coroutines' internal Incomplete state of a job: b tells whether it is
 * active, f gives its list of handler nodes (null for none).
 */
public interface T_2 {
    boolean b();

    g0_2 f();
}
