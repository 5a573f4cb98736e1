package initializers;

import androidx.lifecycle.U_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for lifecycle's view-model initializer lambdas; kind 13 creates the view model of
 * saved state handles.
 */
public final class ViewModelInitializer implements Function1<CreationExtras, U_2> {
    public final int kind;

    public ViewModelInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public U_2 invoke(CreationExtras extras) {
        return new U_2();
    }
}
