package storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;

import datastore.Synchronizer;

import okio.FileSystem;
import kotlin.jvm.internal.Intrinsics;

/** File system backed storage whose path is resolved lazily from {@link #producePath}. */
public final class OkioStorage {
  // Path strings currently registered; guarded by activeFilesLock
  public static final LinkedHashSet activeFiles = new LinkedHashSet<>();
  public static final Synchronizer activeFilesLock = new Synchronizer();
  public final FileSystem fileSystem;
  public final Function2 coordinatorProducer;
  public final Function0 producePath;
  public final Lazy canonicalPath;

  public OkioStorage(FileSystem fileSystem, Function0 producePath) {
    // Every instance uses the shared default path function; only the file system and producePath
    // differ.
    Function2 pathFunction = DefaultPathFunction.INSTANCE;
    Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
    this.fileSystem = fileSystem;
    this.coordinatorProducer = pathFunction;
    this.producePath = producePath;
    // Kind 0 reads and checks producePath, so a relative path fails when canonicalPath yields its value, not
    // here.
    StorageLambda lambda = new StorageLambda(this, 0);
    this.canonicalPath = LazyKt.lazy(lambda);
  }
}
