package app.callback;

import android.os.Bundle;

/**
 * Callback that receives a result bundle.
 */
public interface ResultListener {
    /**
     * The bundle arrives as sent; this interface adds no key or null rules.
     */
    void onResult(Bundle resultData);
}
