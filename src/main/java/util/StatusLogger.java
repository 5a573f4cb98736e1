package util;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer body that logs the status events it is given.
 */
public final class StatusLogger implements Function1 {
    public final int kind;

    public StatusLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object status) {
        Log.d("CK_CORE", "status: " + status);
        return Unit.INSTANCE;
    }
}
