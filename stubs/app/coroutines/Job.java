package coroutines;

/**
 * Stand-in for kotlinx.coroutines' Job, as a completion handler node sees its job.
 */
public interface Job {
}
