package storage;

import M1.A_2;

import P3.p_2;

import U.Y_2;

import x4.n_2;
import x4.x_2;

public final class DefaultPathFunction extends Q3.i implements p_2 {
  public static final DefaultPathFunction INSTANCE;
  
  static {
    // One shared instance of arity 2; it holds no per-call state.
    INSTANCE = new DefaultPathFunction(2);
  }
  
  public DefaultPathFunction(int arity) {
    super(arity);
  }

  @Override
  public final Object i(Object path, Object p2) {
    final x_2 filePath = (x_2)path;
    n_2 ignored = (n_2)p2;
    Q3.h_2.e(filePath, "path");
    Q3.h_2.e(ignored, "<anonymous parameter 1>");
    // Only the path is used; the second argument is checked for null and then ignored.
    return new Y_2(A_2.g(filePath.j_2.o(), true).j_2.o());
  }
}
