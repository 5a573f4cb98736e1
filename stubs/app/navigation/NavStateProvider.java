package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import java.lang.reflect.Field;

/**
 * Stand-in for navigation's saved-state provider lambdas: kind 2 saves a NavController's state,
 * kind 3 a NavHostFragment's graph id as it stands when saved (none when 0). NavHostFragment keeps
 * that id in a private field, which graphId and setGraphId reach for the copies of its code.
 */
public final class NavStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public NavStateProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        if (kind == 2) {
            Bundle state = ((NavController) target).saveState();
            return state != null ? state : Bundle.EMPTY;
        }
        int graphId = graphId((NavHostFragment) target);
        if (graphId == 0) {
            return Bundle.EMPTY;
        }
        Bundle state = new Bundle();
        state.putInt("android-support-nav:fragment:graphId", graphId);
        return state;
    }

    public static int graphId(NavHostFragment host) {
        try {
            return graphIdField().getInt(host);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setGraphId(NavHostFragment host, int graphId) {
        try {
            graphIdField().setInt(host, graphId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field graphIdField() throws NoSuchFieldException {
        Field field = NavHostFragment.class.getDeclaredField("graphId");
        field.setAccessible(true);
        return field;
    }
}
