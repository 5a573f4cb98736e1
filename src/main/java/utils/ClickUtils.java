package utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops repeated clicks: a click within interval milliseconds of the last one let through counts
 * as too fast.
 */
public final class ClickUtils {
    private static long lastClickTime = Long.MIN_VALUE / 2;

    public static synchronized boolean isFastClick(long interval, View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
