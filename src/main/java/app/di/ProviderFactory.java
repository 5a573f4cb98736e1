/*
 * Supplies dependencies on demand: each instance holds a kind number, and invoke builds the object
 * for that kind, as ScopedViewModel does with kinds 0 and 1 through LazyKt.lazy. Kind 2 returns a
 * process-wide FirebaseAnalytics kept in AnalyticsHolder, kind 3 the default MMKV store, and kind
 * 6 a Retrofit proxy for ApiService. Any other number outside 0 to 13 builds a view model factory.
 */
package app.di;

import analytics.AnalyticsHolder;

import initializers.ViewModelInitializer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.RetrofitClient;

import retrofit2.Retrofit;

import app.device.CommandBuilder;
import app.device.DeviceProtocol;
import app.device.SessionClient;

import app.focus.InputFormFragment;
import app.focus.TutorialIntroFragment;

import kotlinx.coroutines.Dispatchers;

import app.pages.ApiService;
import app.pages.PagesRepository;

import app.usb.UsbDeviceController;

import adapter.FirmwareListAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.android.clicks.clicks_module.main.ui.tutorial.CKTutorialVideoFragment;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tencent.mmkv.MMKV;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

public final class ProviderFactory implements Function0 {
    /**
     * Chooses the branch taken in invoke, and is fixed at construction.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every call runs its branch again, so kinds that construct objects give a fresh one each
        // time; wrapping in lazy, as ScopedViewModel does, limits this to one creation per holder.
        switch (this.kind) {
            case 0:
                return new SingleEventLiveData();
            case 1:
                return new SingleEventLiveData();
            case 2:
                {
                    // Double-checked: the unlocked test skips locking once the instance exists,
                    // and the second test under AnalyticsHolder.lock stops two threads that both
                    // saw null from each creating one.
                    if (AnalyticsHolder.instance == null) {
                        synchronized (AnalyticsHolder.lock) {
                            if (AnalyticsHolder.instance == null) {
                                // FirebaseApp.getInstance throws IllegalStateException if the
                                // default Firebase app has not been initialized.
                                FirebaseApp coreApp = FirebaseApp.getInstance();
                                // getApplicationContext checks that the app is not deleted.
                                AnalyticsHolder.instance = FirebaseAnalytics.getInstance(coreApp.getApplicationContext());
                            }
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
                    Intrinsics.checkNotNull(firebaseAnalytics);
                    return firebaseAnalytics;
                }
            case 3:
                return MMKV.defaultMMKV();
            case 4:
                return new UsbDeviceController();
            case 5:
                {
                    // Builds the tutorial pages in list order: intro, then two video pages each
                    // given video, title and tips resource ids, then the input form.
                    TutorialIntroFragment introFragment = new TutorialIntroFragment();
                    CKTutorialVideoFragment.Companion.getClass();
                    CKTutorialVideoFragment firstVideoFragment = new CKTutorialVideoFragment();
                    firstVideoFragment.videoResId = 2131886082;
                    firstVideoFragment.titleResId = 2131951715;
                    firstVideoFragment.tipsResId = 2131951714;
                    CKTutorialVideoFragment secondVideoFragment = new CKTutorialVideoFragment();
                    secondVideoFragment.videoResId = 2131886080;
                    secondVideoFragment.titleResId = 2131951713;
                    secondVideoFragment.tipsResId = 2131951712;
                    return CollectionsKt.listOf(new Fragment[]{introFragment, firstVideoFragment, secondVideoFragment, new InputFormFragment()});
                }
            case 6:
                {
                    // RetrofitClient.mRetrofit must be set before this kind is requested; if it is
                    // null, this throws UninitializedPropertyAccessException naming mRetrofit.
                    Retrofit restClient = RetrofitClient.mRetrofit;
                    if (restClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRetrofit");
                        throw null;
                    }
                    // Retrofit only proxies interfaces, so a class is rejected before any proxy is
                    // made.
                    if (!ApiService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Reject the service interface, or any interface it extends, when it declares type parameters.
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(ApiService.class);
                    while (!deque.isEmpty()) {
                        // Breadth-first walk over ApiService and every interface it extends. For
                        // example, if ApiService extended a generic Base<T>, the message would
                        // read "Type parameters are unsupported on Base which is an interface of
                        // ApiService", with fully qualified names.
                        Class candidate = (Class) deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            if (candidate != ApiService.class) {
                                builder.append(" which is an interface of ");
                                builder.append(ApiService.class.getName());
                            }
                            String message = builder.toString();
                            throw new IllegalArgumentException(message);
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // Every call on the returned proxy is carried out by the shared Retrofit.
                    return restClient.create(ApiService.class);
                }
            case 7:
                {
                    // The adapter starts with an empty read-only list.
                    List items = CollectionsKt.emptyList();
                    FirmwareListAdapter firmwareListAdapter = new FirmwareListAdapter();
                    firmwareListAdapter.items = items;
                    return firmwareListAdapter;
                }
            case 8:
                return new SessionClient();
            case 9:
                return new DeviceProtocol();
            case 10:
                return new PagesRepository();
            case 11:
                return new PagesRepository();
            case 12:
                Intrinsics.checkNotNullParameter(Dispatchers.getIO(), "dispatcher");
                return new CommandBuilder();
            case 13:
                return new SavedStateHandlesVM();
            default:
                {
                    // Any other kind, negatives included, yields a factory whose one initializer
                    // creates the view model of kind 13.
                    InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
                    ViewModelInitializer initializer = new ViewModelInitializer(13);
                    factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(SavedStateHandlesVM.class), initializer);
                    // The built factory holds only the SavedStateHandlesVM initializer.
                    return factoryBuilder.build();
                }
        }
    }
}
