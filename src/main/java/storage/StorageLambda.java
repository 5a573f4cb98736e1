package storage;

import C3.l_2;

import M1.A_2;
import M1.B_2;

import x4.x_2;

import P3.a_2;

public final class StorageLambda extends Q3.i implements a_2 {
  // kind 0 resolves the storage path; any other kind releases it
  public final int kind;
  public final OkioStorage owner;

  public StorageLambda(OkioStorage owner, int kind) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object a() {
    switch (kind) {
      case 0: {
        OkioStorage storage = this.owner;
        x_2 path = (x_2)storage.producePath.a();
        // A result of -1 from y4.c_2.a counts as a relative path, which is rejected with the
        // producer and the path in the message.
        if (y4.c_2.a(path) == -1) {
          String message = "OkioStorage requires absolute paths, but did not get an absolute path from producePath = "
                  + storage.producePath + ", instead got " + path;
          throw new IllegalStateException(message.toString());
        }
        return A_2.g(path.j_2.o(), true);
      }
      default: {
        B_2 lock = OkioStorage.f;
        OkioStorage storage = this.owner;
        // The shared path set is changed only while holding OkioStorage.f.
        synchronized (lock) {
          // Removes the path string this storage resolved through d.
          OkioStorage.e.remove(((x_2)storage.d.getValue()).j_2.o());
        }
        return l_2.a;
      }
    }
  }
}
