package storage;

import x4.s_2;
import x4.y_2;

/** Continuation of the suspending {@code b} call of {@link W.k_2}. */
public final class ReadDataContinuation extends I3.c_2 {
  public s_2 fileList;
  public int state;
  public final W.k_2 storage;
  public y_2 meta;
  public s_2 lastFile;
  public Object result;
  
  public ReadDataContinuation(W.k_2 storage, I3.c_2 completion) {
    super(completion);
    this.storage = storage;
  }

  @Override
  public final Object m(Object result) {
    this.result = result;
    // Setting the sign bit marks this continuation as resumed, while state's lower bits keep the
    // step reached.
    this.state = this.state | Integer.MIN_VALUE;
    return storage.b(null, this);
    }
}
