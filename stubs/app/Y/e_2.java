package Y;

import okio.Path;

/**
 * Stand-in for the producePath function a storage is made with: it gives the storage file's
 * path.
 */
public final class e_2 implements P3.a_2 {
    private final String path;

    public e_2(String path) {
        this.path = path;
    }

    @Override
    public Object a() {
        return Path.get(path);
    }

    @Override
    public String toString() {
        return "producePath(" + path + ")";
    }
}
