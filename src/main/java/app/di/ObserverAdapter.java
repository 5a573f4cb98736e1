/*
 * Adapts a Kotlin one-argument function to the lifecycle Observer interface, so a OneShotObserver
 * can be handed to LiveData.observe. Each onChanged call invokes the wrapped function, and
 * equality and hashing follow that function.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    // Identifies which kind of function the adapter wraps.
    public final int kind;
    public final Function1 target;

    public ObserverAdapter(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.target;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.target.invoke(obj);
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, so two adapters
     * around the same function compare equal and hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }
}
