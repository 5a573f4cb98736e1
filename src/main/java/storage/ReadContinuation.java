package storage;

/** Continuation of the suspending {@code a} call of {@link W.i}. */
public final class ReadContinuation extends I3.c_2 {
  public final W.i storage;
  public int state;
  public boolean flag;
  public W.i step;
  public W.c_2 pending;
  public Object result;
  
  public ReadContinuation(W.i storage, I3.c_2 completion) {
    super(completion);
    this.storage = storage;
  }

  @Override
  public final Object m(Object result) {
    this.result = result;
    // Setting the sign bit marks this continuation as resumed, while state's lower bits keep the
    // step reached.
    this.state = state | Integer.MIN_VALUE;
    return storage.a(null, this);
    }
}
