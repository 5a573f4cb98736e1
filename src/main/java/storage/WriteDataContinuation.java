/*
 * Holds the state of a suspended OkioWriteScope.writeData call; resuming it stores the result and
 * calls writeData again with this same continuation.
 */
package storage;

import okio.BufferedSink;
import okio.FileHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import datastore.OkioWriteScope;

/** Continuation of the suspending {@code writeData} call of {@link OkioWriteScope}. */
public final class WriteDataContinuation extends ContinuationImpl {
  public FileHandle fileHandle;
  public int state;
  public final OkioWriteScope storage;
  public BufferedSink sink;
  public FileHandle handle;
  public Object result;
  
  public WriteDataContinuation(OkioWriteScope storage, Continuation completion) {
    super(completion);
    this.storage = storage;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of state and keeps the lower bits unchanged.
    this.state = this.state | Integer.MIN_VALUE;
    // Passes null as the value.
    return storage.writeData(null, this);
    }
}
