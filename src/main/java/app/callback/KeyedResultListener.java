package app.callback;

import android.os.Bundle;

/**
 * Callback that receives a result bundle together with a key.
 */
public interface KeyedResultListener {
    /**
     * The key travels beside the bundle rather than inside it.
     */
    void onResultWithKey(Bundle resultData, String key);
}
