/*
 * Supplies objects on demand for CKGuideActivity, one kind per mode. Mode 0 yields the
 * FirmwareStatusViewModel, mode 1 the FirmwareViewModel, and any other mode a new
 * GuidePageAdapter. Both view-model modes use a ViewModelProvider built over the activity's own
 * ViewModelStore, default factory and default creation extras. So they return the instance already
 * held in that store, or create and store one if none exists.
 */
package app.clicks.settings;

import app.device2.FirmwareStatusViewModel;
import app.device2.FirmwareViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.android.clicks.clicks_module.main.ui.CKGuideActivity;

import guide.GuidePageAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class GuideViewModelProvider implements Function0 {
    public final int mode;
    public final CKGuideActivity activity;

    public GuideViewModelProvider(CKGuideActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                // Each call builds a new provider. What persists is the view model kept in the
                // activity's ViewModelStore, which outlives configuration changes.
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(FirmwareStatusViewModel.class);
                String kClassQualifiedName = kotlinClass.getQualifiedName();
                if (kClassQualifiedName != null) {
                    // This key matches the default key ViewModelProvider.get(Class) builds, so
                    // code asking for the class without a key gets this same instance.
                    return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(kClassQualifiedName), FirmwareStatusViewModel.class);
                }
                // getQualifiedName is null for local and anonymous classes, so they cannot be
                // keyed this way.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            case 1:
                ViewModelStore viewModelStore2 = activity.getViewModelStore();
                ViewModelProvider.Factory factory2 = activity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras2 = activity.getDefaultViewModelCreationExtras();
                ViewModelProvider provider2 = new ViewModelProvider(viewModelStore2, factory2, defaultViewModelCreationExtras2);
                KClass kotlinClass2 = Reflection.getOrCreateKotlinClass(FirmwareViewModel.class);
                String kClassQualifiedName2 = kotlinClass2.getQualifiedName();
                if (kClassQualifiedName2 != null) {
                    return provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(kClassQualifiedName2), FirmwareViewModel.class);
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            default:
                // Unlike the view-model modes, this returns a new adapter on every call and caches
                // nothing here.
                return new GuidePageAdapter(activity);
        }
    }
}
