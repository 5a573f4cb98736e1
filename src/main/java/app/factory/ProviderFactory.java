/*
 * Serves as a Kotlin no-argument function whose integer kind picks one branch to run against the
 * stored target object. Most branches fetch a view model from a ViewModelStore: the target's own
 * store for activities, or the hosting activity's store for fragments. They use the same default
 * key the lifecycle library builds, so each store hands back one shared instance per class. Other
 * branches build and restore a navigation controller for a navigation host fragment, create a deep
 * link from a URI pattern, fetch the saved-state-handles view model, run an animation drawable, or
 * attach a recreator observer. The target must have the type its branch casts to, and the fragment
 * branches must run only while the fragment is attached.
 */
package app.factory;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistryOwner;

import navigation.NavStateProvider;

import com.android.clicks.clicks_module.main.ui.CKFirmwareActivity;
import com.android.clicks.clicks_module.main.ui.CKLessonActivity;
import com.android.clicks.clicks_module.main.ui.lessons.CKAppShortcutsFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKLessonMainFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKLessonVideoFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKMasterTypingDetailFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKMasterTypingFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKSystemShortcutsFragment;

import app.device2.AttemptCounterViewModel;
import app.device2.FirmwareStatusViewModel;
import app.device2.FirmwareUpdater;
import app.device2.FirmwareViewModel;

import app.focus.InputFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.clicks.settings.BackLightFragment;
import settings.DeviceSettingsFragment;
import app.clicks.settings.TimerSettingsFragment;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import savedstate.Recreator;

/**
 * Implementing Function0 lets an instance be passed wherever a Kotlin no-argument function value
 * is expected. Nothing is cached here: every invoke repeats its branch's work, although view model
 * branches get the stored instance back from the store after the first call.
 */
public final class ProviderFactory implements Function0<Object> {
    /**
     * Selects the branch in invoke. Values 0 to 17 each have their own case, and any other value,
     * such as 18 or -1, falls through to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a target that does not match its kind fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    public ProviderFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Returned by the branches that act only for their side effect (kind 14 and the default),
        // so every path still yields a non-null value.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0 uses the activity itself as the store owner, so the FirmwareUpdater lives
                // as long as that activity's ViewModelStore. Kind 4 repeats this branch step for
                // step.
                CKFirmwareActivity host = (CKFirmwareActivity) target;
                ViewModelStore viewModelStoreOwner = host.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider = host.getDefaultViewModelProviderFactory();
                CreationExtras extras = host.getDefaultViewModelCreationExtras();
                // Each check throws a NullPointerException naming the parameter if the activity
                // returned null, before any provider is built.
                Intrinsics.checkNotNullParameter(viewModelStoreOwner, "store");
                Intrinsics.checkNotNullParameter(viewModelProvider, "factory");
                Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                // The provider first looks up the store under the key passed to get below and
                // calls the factory, with these extras, only when nothing is stored under that key
                // yet.
                ViewModelProvider provider = new ViewModelProvider(viewModelStoreOwner, viewModelProvider, extras);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(FirmwareUpdater.class);
                // The qualified name becomes part of the store key. It is null only for local or
                // anonymous classes, which is why the next line rejects that case instead of
                // building a key from null.
                String modelKey = viewModelClass.getQualifiedName();
                if (modelKey == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the default prefix followed by the qualified name, for example the
                // prefix plus "app.device2.FirmwareUpdater". Code elsewhere that calls the
                // provider's plain get with the class on the same store therefore receives this
                // same instance.
                return (FirmwareUpdater) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey), viewModelClass);
            case 1:
                // The fragment branches resolve the view model in the hosting activity's store,
                // not the fragment's. The instance outlives the fragment and is shared with other
                // fragments of the same activity that do the same. requireActivity throws
                // IllegalStateException when the fragment is not attached.
                FragmentActivity activity = ((DeviceSettingsFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                ViewModelStore viewModelStoreOwner2 = activity.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider2 = activity.getDefaultViewModelProviderFactory();
                CreationExtras extras2 = activity.getDefaultViewModelCreationExtras();
                // In the fragment branches only the factory is checked here. The store and extras
                // go straight into the provider constructor.
                Intrinsics.checkNotNullParameter(viewModelProvider2, "factory");
                ViewModelProvider provider2 = new ViewModelProvider(viewModelStoreOwner2, viewModelProvider2, extras2);
                KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(FirmwareViewModel.class);
                String modelKey2 = viewModelClass2.getQualifiedName();
                if (modelKey2 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Kinds 1, 2 and 3 build the same key for FirmwareViewModel. Device settings,
                // backlight and timer fragments hosted by one activity therefore all receive a
                // single instance.
                FirmwareViewModel firmwareViewModel = (FirmwareViewModel) provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey2), viewModelClass2);
                return firmwareViewModel;
            case 2:
                // Same steps as kind 1, with BackLightFragment as the target type.
                FragmentActivity activity2 = ((BackLightFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                ViewModelStore viewModelStoreOwner3 = activity2.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider3 = activity2.getDefaultViewModelProviderFactory();
                CreationExtras extras3 = activity2.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider3, "factory");
                ViewModelProvider provider3 = new ViewModelProvider(viewModelStoreOwner3, viewModelProvider3, extras3);
                KClass viewModelClass3 = Reflection.getOrCreateKotlinClass(FirmwareViewModel.class);
                String modelKey3 = viewModelClass3.getQualifiedName();
                if (modelKey3 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                FirmwareViewModel firmwareViewModel2 = (FirmwareViewModel) provider3.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey3), viewModelClass3);
                return firmwareViewModel2;
            case 3:
                // Same steps as kind 1, with TimerSettingsFragment as the target type.
                FragmentActivity activity3 = ((TimerSettingsFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity(...)");
                ViewModelStore viewModelStoreOwner4 = activity3.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider4 = activity3.getDefaultViewModelProviderFactory();
                CreationExtras extras4 = activity3.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider4, "factory");
                ViewModelProvider provider4 = new ViewModelProvider(viewModelStoreOwner4, viewModelProvider4, extras4);
                KClass viewModelClass4 = Reflection.getOrCreateKotlinClass(FirmwareViewModel.class);
                String modelKey4 = viewModelClass4.getQualifiedName();
                if (modelKey4 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                FirmwareViewModel firmwareViewModel3 = (FirmwareViewModel) provider4.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey4), viewModelClass4);
                return firmwareViewModel3;
            case 4:
                // Identical to kind 0, so either kind returns the same FirmwareUpdater for a given
                // CKFirmwareActivity.
                CKFirmwareActivity cKFirmwareActivity = (CKFirmwareActivity) target;
                ViewModelStore viewModelStoreOwner5 = cKFirmwareActivity.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider5 = cKFirmwareActivity.getDefaultViewModelProviderFactory();
                CreationExtras extras5 = cKFirmwareActivity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider5, "factory");
                ViewModelProvider provider5 = new ViewModelProvider(viewModelStoreOwner5, viewModelProvider5, extras5);
                KClass viewModelClass5 = Reflection.getOrCreateKotlinClass(FirmwareUpdater.class);
                String modelKey5 = viewModelClass5.getQualifiedName();
                if (modelKey5 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (FirmwareUpdater) provider5.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey5), viewModelClass5);
            case 5:
                // Kind 5 uses CKLessonActivity's own store. Fragments hosted by that activity that
                // ask for FirmwareViewModel through their activity get this same instance.
                CKLessonActivity cKLessonActivity = (CKLessonActivity) target;
                ViewModelStore viewModelStoreOwner6 = cKLessonActivity.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider6 = cKLessonActivity.getDefaultViewModelProviderFactory();
                CreationExtras extras6 = cKLessonActivity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider6, "factory");
                ViewModelProvider provider6 = new ViewModelProvider(viewModelStoreOwner6, viewModelProvider6, extras6);
                KClass viewModelClass6 = Reflection.getOrCreateKotlinClass(FirmwareViewModel.class);
                String modelKey6 = viewModelClass6.getQualifiedName();
                if (modelKey6 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                FirmwareViewModel firmwareViewModel4 = (FirmwareViewModel) provider6.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey6), viewModelClass6);
                return firmwareViewModel4;
            case 6:
                // Kind 6 hands the target back unchanged, without casting it.
                return target;
            case 7:
                // Kinds 7 to 12 differ only in the fragment type they cast to. Each fetches
                // AttemptCounterViewModel from the hosting activity, so all of these fragments
                // within one activity share one instance.
                FragmentActivity activity4 = ((CKAppShortcutsFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity4, "requireActivity(...)");
                ViewModelStore viewModelStoreOwner7 = activity4.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider7 = activity4.getDefaultViewModelProviderFactory();
                CreationExtras extras7 = activity4.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider7, "factory");
                ViewModelProvider provider7 = new ViewModelProvider(viewModelStoreOwner7, viewModelProvider7, extras7);
                KClass viewModelClass7 = Reflection.getOrCreateKotlinClass(AttemptCounterViewModel.class);
                String modelKey7 = viewModelClass7.getQualifiedName();
                if (modelKey7 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                AttemptCounterViewModel attemptCounterViewModel = (AttemptCounterViewModel) provider7.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey7), viewModelClass7);
                return attemptCounterViewModel;
            case 8:
                // Same steps as kind 7, with CKLessonMainFragment as the target type.
                FragmentActivity activity5 = ((CKLessonMainFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity5, "requireActivity(...)");
                ViewModelStore viewModelStoreOwner8 = activity5.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider8 = activity5.getDefaultViewModelProviderFactory();
                CreationExtras extras8 = activity5.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider8, "factory");
                ViewModelProvider provider8 = new ViewModelProvider(viewModelStoreOwner8, viewModelProvider8, extras8);
                KClass viewModelClass8 = Reflection.getOrCreateKotlinClass(AttemptCounterViewModel.class);
                String modelKey8 = viewModelClass8.getQualifiedName();
                if (modelKey8 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                AttemptCounterViewModel attemptCounterViewModel2 = (AttemptCounterViewModel) provider8.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey8), viewModelClass8);
                return attemptCounterViewModel2;
            case 9:
                // Same steps as kind 7, with CKLessonVideoFragment as the target type.
                FragmentActivity activity6 = ((CKLessonVideoFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity6, "requireActivity(...)");
                ViewModelStore viewModelStoreOwner9 = activity6.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider9 = activity6.getDefaultViewModelProviderFactory();
                CreationExtras extras9 = activity6.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider9, "factory");
                ViewModelProvider provider9 = new ViewModelProvider(viewModelStoreOwner9, viewModelProvider9, extras9);
                KClass viewModelClass9 = Reflection.getOrCreateKotlinClass(AttemptCounterViewModel.class);
                String modelKey9 = viewModelClass9.getQualifiedName();
                if (modelKey9 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                AttemptCounterViewModel attemptCounterViewModel3 = (AttemptCounterViewModel) provider9.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey9), viewModelClass9);
                return attemptCounterViewModel3;
            case 10:
                // Same steps as kind 7, with CKMasterTypingDetailFragment as the target type.
                FragmentActivity activity7 = ((CKMasterTypingDetailFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity7, "requireActivity(...)");
                ViewModelStore viewModelStoreOwner10 = activity7.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider10 = activity7.getDefaultViewModelProviderFactory();
                CreationExtras extras10 = activity7.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider10, "factory");
                ViewModelProvider provider10 = new ViewModelProvider(viewModelStoreOwner10, viewModelProvider10, extras10);
                KClass viewModelClass10 = Reflection.getOrCreateKotlinClass(AttemptCounterViewModel.class);
                String modelKey10 = viewModelClass10.getQualifiedName();
                if (modelKey10 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                AttemptCounterViewModel attemptCounterViewModel4 = (AttemptCounterViewModel) provider10.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey10), viewModelClass10);
                return attemptCounterViewModel4;
            case 11:
                // Same steps as kind 7, with CKMasterTypingFragment as the target type.
                FragmentActivity activity8 = ((CKMasterTypingFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity8, "requireActivity(...)");
                ViewModelStore viewModelStoreOwner11 = activity8.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider11 = activity8.getDefaultViewModelProviderFactory();
                CreationExtras extras11 = activity8.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider11, "factory");
                ViewModelProvider provider11 = new ViewModelProvider(viewModelStoreOwner11, viewModelProvider11, extras11);
                KClass viewModelClass11 = Reflection.getOrCreateKotlinClass(AttemptCounterViewModel.class);
                String modelKey11 = viewModelClass11.getQualifiedName();
                if (modelKey11 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                AttemptCounterViewModel attemptCounterViewModel5 = (AttemptCounterViewModel) provider11.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey11), viewModelClass11);
                return attemptCounterViewModel5;
            case 12:
                // Same steps as kind 7, with CKSystemShortcutsFragment as the target type.
                FragmentActivity activity9 = ((CKSystemShortcutsFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity9, "requireActivity(...)");
                ViewModelStore viewModelStoreOwner12 = activity9.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider12 = activity9.getDefaultViewModelProviderFactory();
                CreationExtras extras12 = activity9.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider12, "factory");
                ViewModelProvider provider12 = new ViewModelProvider(viewModelStoreOwner12, viewModelProvider12, extras12);
                KClass viewModelClass12 = Reflection.getOrCreateKotlinClass(AttemptCounterViewModel.class);
                String modelKey12 = viewModelClass12.getQualifiedName();
                if (modelKey12 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                AttemptCounterViewModel attemptCounterViewModel6 = (AttemptCounterViewModel) provider12.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey12), viewModelClass12);
                return attemptCounterViewModel6;
            case 13:
                // Kind 13 follows the fragment pattern for FirmwareStatusViewModel, keyed in
                // InputFormFragment's hosting activity store.
                FragmentActivity activity10 = ((InputFormFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity10, "requireActivity(...)");
                ViewModelStore viewModelStoreOwner13 = activity10.getViewModelStore();
                ViewModelProvider.Factory viewModelProvider13 = activity10.getDefaultViewModelProviderFactory();
                CreationExtras extras13 = activity10.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelProvider13, "factory");
                ViewModelProvider provider13 = new ViewModelProvider(viewModelStoreOwner13, viewModelProvider13, extras13);
                KClass viewModelClass13 = Reflection.getOrCreateKotlinClass(FirmwareStatusViewModel.class);
                String modelKey13 = viewModelClass13.getQualifiedName();
                if (modelKey13 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                FirmwareStatusViewModel firmwareStatusViewModel = (FirmwareStatusViewModel) provider13.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelKey13), viewModelClass13);
                return firmwareStatusViewModel;
            // Kind 14 casts the target to AnimationDrawable through Drawable and calls its
            // Runnable run method directly. It then returns Unit, not the drawable.
            case 14:
                ((AnimationDrawable) ((Drawable) target)).run();
                return unit;
            case 15:
                // Kind 15 returns the view model that SavedStateHandleSupport keeps in the owner's
                // store for its saved state handles. The target must implement
                // ViewModelStoreOwner.
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) target);
            case 16:
                // Steps run in a fixed order: lifecycle owner, view model store, navigators,
                // restored state, then the graph. Setting the graph comes last because the store
                // check below throws once the back stack holds entries.
                final NavHostFragment navHostFragment = (NavHostFragment) target;
                // Checked first because every later step needs an attached fragment. Failing here
                // gives an explicit message instead of a failure partway through setup.
                Context context = navHostFragment.getContext();
                if (context == null) {
                    throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                }
                final NavHostController navController = new NavHostController(context);
                // The fragment becomes the controller's lifecycle owner, so the controller follows
                // the fragment's lifecycle rather than the activity's.
                navController.setLifecycleOwner(navHostFragment);
                ViewModelStore viewModelStore = navHostFragment.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "<get-viewModelStore>(...)");
                // The store may change only while the back stack is empty; replacing it later
                // throws. This step must therefore stay ahead of setGraph at the end of this
                // case.
                navController.setViewModelStore(viewModelStore);
                Context contextRequireContext = navHostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // The dialog navigator works through the host's child fragment manager, so dialog
                // destinations are shown as children of this host fragment.
                DialogFragmentNavigator dialogNavigator = new DialogFragmentNavigator(contextRequireContext, childFragmentManager);
                NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
                navigatorProvider.addNavigator(dialogNavigator);
                Context contextRequireContext2 = navHostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                FragmentManager childFragmentManager2 = navHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                // The host's own view id becomes the container that FragmentNavigator places
                // destination fragments into.
                int id = navHostFragment.getId();
                // a fragment without its own id falls back to the default container id
                if (id == 0 || id == -1) {
                    id = 2131296682;
                }
                // Both navigators are added before the restore and graph steps below, so the saved
                // state and the graph's destinations have a navigator registered for each
                // destination type.
                navigatorProvider.addNavigator(new FragmentNavigator(contextRequireContext2, childFragmentManager2, id));
                // The registry hands out a restored bundle once per key. The result is null on a
                // fresh start or if this key was already consumed, and the registry throws if it
                // has not been restored yet.
                Bundle navState = navHostFragment.getSavedStateRegistry()
                        .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState");
                if (navState != null) {
                    // Setting the class loader lets parcelable values in the restored bundle that
                    // are app classes be unmarshalled.
                    navState.setClassLoader(context.getClassLoader());
                    // Restores the navigators' state, the back stack, the saved back stack states
                    // and the deep-link flag, all under their android-support-nav:controller keys.
                    navController.restoreState(navState);
                }
                // Registering under the same key that was just consumed means the state written on
                // the next save is read back by the consume step above after recreation. The
                // registry throws if the key is already registered, so this branch can run only
                // once per fragment instance.
                navHostFragment.getSavedStateRegistry()
                        .registerSavedStateProvider("android-support-nav:fragment:navControllerState", new NavStateProvider(2, navController));
                // The graph id follows the same consume-then-register pattern under its own key.
                BaseBundle graphIdState = navHostFragment.getSavedStateRegistry()
                        .consumeRestoredStateForKey("android-support-nav:fragment:graphId");
                if (graphIdState != null) {
                    // The restored id is stored through NavStateProvider so that the graphId read
                    // below sees it.
                    NavStateProvider.setGraphId(navHostFragment, graphIdState.getInt("android-support-nav:fragment:graphId"));
                }
                navHostFragment.getSavedStateRegistry()
                        .registerSavedStateProvider("android-support-nav:fragment:graphId", new NavStateProvider(3, navHostFragment));
                // A graph id kept in saved state wins over the fragment arguments. For example, a
                // restored id X with arguments naming Y inflates X, and Y is used only when the
                // stored id is 0.
                int graphId = NavStateProvider.graphId(navHostFragment);
                NavInflater navInflater = navController.getNavInflater();
                if (graphId != 0) {
                    // The restored path passes null start arguments; only the arguments path below
                    // passes startDestinationArgs.
                    navController.setGraph(navInflater.inflate(graphId), null);
                } else {
                    Bundle arguments = navHostFragment.getArguments();
                    // Missing arguments, or arguments without a graph id, give 0. In that case no
                    // graph is set, and the controller returns without one.
                    int argGraphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                    Bundle startArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    if (argGraphId != 0) {
                        navController.setGraph(navInflater.inflate(argGraphId), startArgs);
                    }
                }
                // The caller may receive a controller with no graph when neither saved state nor
                // arguments supplied an id, so the graph must then be set elsewhere before
                // navigating.
                return navController;
            case 17:
                // Kind 17 treats the target as a URI pattern string. A null target is rejected by
                // the check before the deep link is built.
                String uriPattern = (String) target;
                Intrinsics.checkNotNullParameter(uriPattern, "uriPattern");
                return new NavDeepLink(uriPattern);
            default:
                // Every kind other than 0 to 17 ends here. The target must be a
                // SavedStateRegistryOwner, and each call adds one more Recreator observer to its
                // lifecycle.
                SavedStateRegistryOwner savedStateOwner = (SavedStateRegistryOwner) target;
                savedStateOwner.getLifecycle().addObserver(new Recreator(savedStateOwner));
                return unit;
        }
    }
}
