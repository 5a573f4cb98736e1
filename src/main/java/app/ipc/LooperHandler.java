package app.ipc;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to a given looper.
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper loop, Callback callback) {
        super(loop, callback);
    }

    /**
     * The type argument is ignored, so this behaves like the single-looper constructor.
     */
    public LooperHandler(Looper looper, int type) {
        super(looper);
        // The main looper is looked up here, but its value is not used.
        Looper.getMainLooper();
    }
}
