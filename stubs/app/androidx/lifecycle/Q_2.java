package androidx.lifecycle;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import initializers.ViewModelInitializer;

import kotlin.jvm.internal.Reflection;

/**
 * Stand-in for lifecycle's internal savedStateHandlesVM getter: f gives the owner's view model of
 * saved state handles, created in its store on first use.
 */
public final class Q_2 {

    public static U_2 f(ViewModelStoreOwner owner) {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(U_2.class), new ViewModelInitializer(13));
        return new ViewModelProvider(owner, builder.build()).get(U_2.class);
    }
}
