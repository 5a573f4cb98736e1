package savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.ArrayList;

/**
 * Stand-in for savedstate's internal Recreator: when its owner is created it makes each class
 * saved under androidx.savedstate.Restarter again and tells it the owner was recreated.
 */
public final class Recreator implements LifecycleEventObserver {
    private final SavedStateRegistryOwner owner;

    public Recreator(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.getLifecycle().removeObserver(this);
        Bundle bundle = owner.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
        ArrayList<String> classes = bundle != null ? bundle.getStringArrayList("classes_to_restore") : null;
        if (classes == null) {
            return;
        }
        for (String className : classes) {
            try {
                // Unlike savedstate's Recreator, which makes the no-argument constructor
                // accessible before calling it, this stub calls it as it is, so a class whose
                // constructor is not public fails with an IllegalAccessException, wrapped in the
                // RuntimeException below.
                Class<?> recreated = Class.forName(className, false, Recreator.class.getClassLoader());
                ((SavedStateRegistry.AutoRecreated) recreated.getDeclaredConstructor().newInstance()).onRecreated(owner);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to recreate " + className, e);
            }
        }
    }
}
