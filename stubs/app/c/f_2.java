package c;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.savedstate.SavedStateRegistry;

/**
 * Stand-in for navigation's saved-state provider lambdas: kind 2 saves a NavController's state,
 * kind 3 a NavHostFragment's graph id (none when 0).
 */
public final class f_2 implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        if (kind == 2) {
            Bundle state = ((NavController) target).saveState();
            return state != null ? state : Bundle.EMPTY;
        }
        int graphId = (Integer) target;
        if (graphId == 0) {
            return Bundle.EMPTY;
        }
        Bundle state = new Bundle();
        state.putInt("android-support-nav:fragment:graphId", graphId);
        return state;
    }
}
