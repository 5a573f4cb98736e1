package initializers;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for lifecycle's view-model initializer lambdas; kind 13 creates the view model of
 * saved state handles.
 */
public final class ViewModelInitializer implements Function1<CreationExtras, SavedStateHandlesVM> {
    public final int kind;

    public ViewModelInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedStateHandlesVM invoke(CreationExtras extras) {
        return new SavedStateHandlesVM();
    }
}
