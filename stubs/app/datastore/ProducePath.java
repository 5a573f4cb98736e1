package datastore;

import okio.Path;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the producePath function a storage is made with: it gives the storage file's
 * path.
 */
public final class ProducePath implements Function0 {
    private final String path;

    public ProducePath(String path) {
        this.path = path;
    }

    @Override
    public Object invoke() {
        return Path.get(path);
    }

    @Override
    public String toString() {
        return "producePath(" + path + ")";
    }
}
