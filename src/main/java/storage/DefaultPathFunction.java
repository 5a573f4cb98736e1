/*
 * Two-argument function that normalizes the given path with Path.get and wraps its string form in
 * a new SingleProcessCoordinator. The file system argument is null-checked but otherwise unused.
 * OkioStorage takes the shared INSTANCE as its coordinatorProducer.
 */
package storage;

import kotlin.jvm.functions.Function2;

import datastore.SingleProcessCoordinator;

import kotlin.jvm.internal.Lambda;

import okio.FileSystem;
import okio.Path;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultPathFunction extends Lambda implements Function2 {
  public static final DefaultPathFunction INSTANCE;
  
  static {
    INSTANCE = new DefaultPathFunction(2);
  }
  
  public DefaultPathFunction(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object path, Object p2) {
    final Path filePath = (Path)path;
    FileSystem ignored = (FileSystem)p2;
    Intrinsics.checkNotNullParameter(filePath, "path");
    Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 1>");
    return new SingleProcessCoordinator(Path.get(filePath.toString(), true).toString());
  }
}
