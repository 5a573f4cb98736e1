/*
 * Holds the suspension state of OkioStorageConnection.readScope for one storage. On resumption,
 * invokeSuspend stores the result, sets the top bit of state and re-enters readScope with a null
 * first argument and this same object, returning its value.
 */
package storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import datastore.OkioStorageConnection;
import datastore.OkioReadScope;

/** Continuation of the suspending {@code readScope} call of {@link OkioStorageConnection}. */
public final class ReadContinuation extends ContinuationImpl {
  public final OkioStorageConnection storage;
  public int state;
  public boolean flag;
  public OkioStorageConnection step;
  public OkioReadScope pending;
  public Object result;
  
  public ReadContinuation(OkioStorageConnection storage, Continuation completion) {
    super(completion);
    this.storage = storage;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state = state | Integer.MIN_VALUE;
    return storage.readScope(null, this);
    }
}
