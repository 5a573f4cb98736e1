package storage;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import datastore.Synchronizer;

import okio.Path;

public final class StorageLambda extends Lambda implements Function0 {
  // kind 0 resolves the storage path; any other kind releases it
  public final int kind;
  public final OkioStorage owner;

  public StorageLambda(OkioStorage owner, int kind) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        OkioStorage storage = this.owner;
        Path path = (Path)storage.producePath.invoke();
        // A path that is not absolute is rejected with the producer and the path in the message.
        if (!path.isAbsolute()) {
          String message = "OkioStorage requires absolute paths, but did not get an absolute path from producePath = "
                  + storage.producePath + ", instead got " + path;
          throw new IllegalStateException(message.toString());
        }
        return Path.get(path.toString(), true);
      }
      default: {
        Synchronizer lock = OkioStorage.activeFilesLock;
        OkioStorage storage = this.owner;
        // The shared path set is changed only while holding OkioStorage.activeFilesLock.
        synchronized (lock) {
          // Removes the path string this storage resolved through canonicalPath.
          OkioStorage.activeFiles.remove(((Path)storage.canonicalPath.getValue()).toString());
        }
        return Unit.INSTANCE;
      }
    }
  }
}
