package storage;

import okio.BufferedSink;
import okio.FileHandle;

/** Continuation of the suspending {@code b} call of {@link W.k_2}. */
public final class ReadDataContinuation extends I3.c_2 {
  public FileHandle fileList;
  public int state;
  public final W.k_2 storage;
  public BufferedSink meta;
  public FileHandle lastFile;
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
