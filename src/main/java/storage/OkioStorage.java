package storage;

import M1.B_2;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;

import okio.FileSystem;
import kotlin.jvm.internal.Intrinsics;

/** File system backed storage whose path is resolved lazily from {@link #producePath}. */
public final class OkioStorage {
  // Path strings currently registered; guarded by f
  public static final LinkedHashSet e = new LinkedHashSet<>();
  public static final B_2 f = new B_2(8);
  public final FileSystem fileSystem;
  public final Function2 b;
  public final Y.e_2 producePath;
  public final Lazy d;

  public OkioStorage(FileSystem fileSystem, Y.e_2 producePath) {
    // Every instance uses the shared default path function; only the file system and producePath
    // differ.
    Function2 pathFunction = DefaultPathFunction.INSTANCE;
    Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
    this.fileSystem = fileSystem;
    this.b = pathFunction;
    this.producePath = producePath;
    // Kind 0 reads and checks producePath, so a relative path fails when d yields its value, not
    // here.
    StorageLambda lambda = new StorageLambda(this, 0);
    this.d = LazyKt.lazy(lambda);
  }
}
