package storage;

import M1.B_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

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
        B_2 lock = OkioStorage.f;
        OkioStorage storage = this.owner;
        // The shared path set is changed only while holding OkioStorage.f.
        synchronized (lock) {
          // Removes the path string this storage resolved through d.
          OkioStorage.e.remove(((Path)storage.d.getValue()).toString());
        }
        return Unit.INSTANCE;
      }
    }
  }
}
