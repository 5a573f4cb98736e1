package storage;

import okio.Path;

/** Continuation of the suspending {@code b} call of {@link W.i}. */
public final class WriteContinuation extends I3.c_2 {
  public final W.i storage;
  public Object first;
  public int state;
  public W.i step;
  public Object cached;
  public Path path;
  public Object result;
  
  public WriteContinuation(W.i storage, I3.c_2 completion) {
    super(completion);
    this.storage = storage;
  }

  @Override
  public final Object m(Object result) {
    this.result = result;
    // Setting the sign bit marks this continuation as resumed, while state's lower bits keep the
    // step reached.
    state = state | Integer.MIN_VALUE;
    return storage.b(null, this);
    }
}
