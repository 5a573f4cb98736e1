/*
 * Holds the suspension state of OkioReadScope.readData for one owner. On resumption, invokeSuspend
 * stores the result, sets the top bit of label and re-enters readData with this same object,
 * returning what readData returns.
 */
package storage;

import okio.BufferedSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import datastore.OkioReadScope;

/** Continuation of the suspending call made through {@link OkioReadScope}. */
public final class PathSuspendContinuation extends ContinuationImpl {
  public final OkioReadScope owner;
  public Object result;
  public int label;
  public BufferedSource cachedStorage;
  public Object savedValue;

  public PathSuspendContinuation(OkioReadScope owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label = this.label | Integer.MIN_VALUE;
    return OkioReadScope.readData(this.owner, this);
  }
}
