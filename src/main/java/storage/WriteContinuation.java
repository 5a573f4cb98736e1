/*
 * Holds the suspension state of OkioStorageConnection.writeScope for one storage. On resumption,
 * invokeSuspend stores the result, sets the top bit of state and re-enters writeScope with a null
 * first argument and this same object, returning its value.
 */
package storage;

import okio.Path;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import datastore.OkioStorageConnection;

/** Continuation of the suspending {@code writeScope} call of {@link OkioStorageConnection}. */
public final class WriteContinuation extends ContinuationImpl {
  public final OkioStorageConnection storage;
  public Object first;
  public int state;
  public OkioStorageConnection step;
  public Object cached;
  public Path path;
  public Object result;
  
  public WriteContinuation(OkioStorageConnection storage, Continuation completion) {
    super(completion);
    this.storage = storage;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    state = state | Integer.MIN_VALUE;
    return storage.writeScope(null, this);
    }
}
