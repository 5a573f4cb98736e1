package storage;

import okio.BufferedSource;

/** Continuation of the suspending call made through {@link W.c_2}. */
public final class PathSuspendContinuation extends I3.c_2 {
  public final W.c_2 owner;
  public Object result;
  public int label;
  public BufferedSource cachedStorage;
  public Object savedValue;

  public PathSuspendContinuation(W.c_2 owner, I3.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object m(Object result) {
    this.result = result;
    // Setting the sign bit marks this continuation as resumed, while label's lower bits keep the
    // step reached.
    this.label = this.label | Integer.MIN_VALUE;
    return W.c_2.a(this.owner, this);
  }
}
