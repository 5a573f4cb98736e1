/*
 * Unit tests for library-style classes kept in the app's own packages, each built directly and
 * called the way its caller in the app calls it. They cover a coroutine job's node list,
 * Okio-backed settings storage and its continuations, and an installation-id pass with its stored
 * record. They also cover token result equality, a chunk reader over a wrapping queue file, text
 * direction, bottom-sheet insets, and a bottom navigation bar's layout and badges. The rest cover
 * listener adapters, a dialog outside-touch listener, a binder proxy and stub, and provider
 * factories that choose what to build from an integer. Most checks read the fields these classes
 * expose rather than going through getters.
 */
package com.android.clicks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.fragment.NavHostFragment;

import app.io.ArrayChunkReader;
import app.io.LayoutHelper;
import app.io.QueueFile;
import app.io.RecordHeader;
import app.io.RingBufferInputStream;
import app.ipc.LooperHandler;
import app.ipc.RemoteBinderStub;
import app.remote.RemoteProxyBase;

import com.android.clicks.clicks_module.R;
import com.android.clicks.clicks_module.main.ui.CKLessonActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarPresenter;
import com.google.firebase.FirebaseApp;

import dialog.DialogOutsideTouchListener;

import installation.InstallationController;
import installation.InstallationRunnable;
import installation.InstallationTokenResult;

import layout.LayoutChangeListener;

import navigation.NavigationBarView;
import navigation.NavigationItemView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import okio.FileSystem;
import okio.Path;

import persistence.InstallationRecord;

import storage.OkioStorage;
import storage.ReadContinuation;
import storage.StorageLambda;
import storage.WriteContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The copies of library code the app carries, each called as its caller would. */
public class LibraryCopiesTest extends AppTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so the queue file below
     * never carries over between runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A node whose callbacks do nothing, so disposing it shows only how it leaves its job's list
     * or state.
     */
    static class Node extends coroutines.JobNode {
        @Override
        public void p(Throwable cause) {
        }

        @Override
        public kotlin.Unit invoke(Throwable cause) {
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void aDisposedNodeLeavesItsJobsListOrItsState() {
        coroutines.JobSupport job = new coroutines.JobSupport();
        coroutines.NodeList list = new coroutines.NodeList();
        Node first = new Node();
        Node second = new Node();
        Node third = new Node();
        // Each node points at the job and is appended, giving first, second, third in list order;
        // the list then becomes the job's state.
        for (Node node : new Node[]{first, second, third}) {
            node.job = job;
            list.addLast(node);
        }
        job.state = list;
        // Disposing the middle node unlinks it, so its two neighbours now point at each other.
        second.dispose();
        assertSame(third, first.getNext());
        assertSame(first, third.prev);

        // When the job's state is one node rather than a list, disposing that node sets the state
        // back to the empty active state.
        Node only = new Node();
        only.job = job;
        job.state = only;
        only.dispose();
        assertSame(coroutines.Jobs.EMPTY_ACTIVE, job.state);
    }

    @Test
    public void okioStorageResolvesAbsolutePathsOnlyAndReleasesThem() {
        // The produced path holds a .. segment, which the canonical path resolves:
        // /data/app/../files becomes /data/files.
        OkioStorage storage = new OkioStorage(FileSystem.SYSTEM, new datastore.ProducePath("/data/app/../files/settings.pb"));
        assertEquals(Path.get("/data/files/settings.pb"), storage.canonicalPath.getValue());
        // activeFiles is static and outlives the test, so the path is added here first; the
        // release lambda with index 1 must remove it for the check to hold.
        OkioStorage.activeFiles.add("/data/files/settings.pb");
        new StorageLambda(storage, 1).invoke();
        assertFalse(OkioStorage.activeFiles.contains("/data/files/settings.pb"));

        // A relative path is refused when the canonical path is first read, and the message quotes
        // both the producer and the path it returned.
        OkioStorage relative = new OkioStorage(FileSystem.SYSTEM, new datastore.ProducePath("settings.pb"));
        IllegalStateException refused = assertThrows(IllegalStateException.class, relative.canonicalPath::getValue);
        assertEquals("OkioStorage requires absolute paths, but did not get an absolute path from producePath = producePath(settings.pb), instead got settings.pb", refused.getMessage());
        // The coordinator producer normalizes as well: /a/b/../c becomes /a/c.
        assertEquals("/a/c", ((datastore.SingleProcessCoordinator) storage.coordinatorProducer.invoke(Path.get("/a/b/../c"), FileSystem.SYSTEM)).filePath);
    }

    @Test
    public void storageContinuationsResumeTheirOwnersStep() {
        datastore.OkioStorageConnection connection = new datastore.OkioStorageConnection();
        // A completion with an empty context that ignores its outcome, so only the connection's
        // record of steps is checked.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object outcome) {
            }
        };
        // Resuming a continuation runs its owner's step; read and write each add themselves to the
        // connection's steps in call order.
        ReadContinuation read = new ReadContinuation(connection, completion);
        read.resumeWith("data");
        WriteContinuation write = new WriteContinuation(connection, completion);
        write.invokeSuspend("written");
        assertEquals(List.of(read, write), connection.steps);
        // The read step keeps the value it was resumed with, and both continuations end with a
        // negative state.
        assertEquals("data", read.result);
        assertTrue(read.state < 0);
        assertTrue(write.state < 0);
    }

    /**
     * Builds a controller whose register and refresh both return next without calling out, and
     * seeds its store with stored before the pass runs.
     */
    private InstallationController installations(InstallationRecord stored, InstallationRecord next) {
        InstallationController controller = new InstallationController(FirebaseApp.initializeApp(app)) {
            @Override
            public InstallationRecord register(InstallationRecord record) {
                return next;
            }

            @Override
            public InstallationRecord refresh(InstallationRecord record) {
                return next;
            }
        };
        controller.store.write(stored);
        return controller;
    }

    @Test
    public void theInstallationPassRegistersOrRefreshesAndReports() {
        // An expiry one minute ahead keeps the records below from counting as expired.
        long later = System.currentTimeMillis() + 60_000;
        InstallationRecord registered = new InstallationRecord(4, "fid", later);
        // A stored record with status 3 and no id goes through register: the result is stored, its
        // id cached and the result reported once.
        InstallationController unregistered = installations(new InstallationRecord(3, null, 0), registered);
        new InstallationRunnable(unregistered, 2).run();
        assertSame(registered, unregistered.store.read());
        assertEquals("fid", unregistered.cachedId);
        assertEquals(List.of(registered), unregistered.outcomes);

        // A stored record that has an id and an expiry ahead is left as it is, and nothing is
        // reported.
        InstallationController fresh = installations(registered, new InstallationRecord(4, "other", later));
        new InstallationRunnable(fresh, 2).run();
        assertSame(registered, fresh.store.read());
        assertTrue(fresh.outcomes.isEmpty());

        // An expired record goes through refresh; for each status tried, the first outcome
        // reported is an exception and the store keeps the refreshed status.
        for (int failed : new int[]{5, 1, 2}) {
            InstallationController expired = installations(new InstallationRecord(4, "fid", 0), new InstallationRecord(failed, "fid", later));
            new InstallationRunnable(expired, 2).run();
            assertTrue(expired.outcomes.get(0) instanceof Exception);
            assertEquals(failed, expired.store.read().status);
        }
        // With no overrides, the runnable with index 0 stores a record of status 4 and leaves a
        // lock file in the app's files directory.
        InstallationController defaults = new InstallationController(FirebaseApp.initializeApp(app));
        new InstallationRunnable(defaults, 0).run();
        assertEquals(4, defaults.store.read().status);
        assertTrue(new File(app.getFilesDir(), "generatefid.lock").exists());
    }

    @Test
    public void tokenResultsAreEqualByTokenAndBothTimes() {
        InstallationTokenResult token = new InstallationTokenResult(20, "t", 10);
        assertEquals(token, new InstallationTokenResult(20, "t", 10));
        assertEquals(token.hashCode(), new InstallationTokenResult(20, "t", 10).hashCode());
        assertNotEquals(token, new InstallationTokenResult(21, "t", 10));
        assertNotEquals(token, new InstallationTokenResult(20, "u", 10));
        assertNotEquals(token, new InstallationTokenResult(20, "t", 11));
    }

    @Test
    public void ringRecordsWrapAndChunksAreCopiedAndCounted() throws IOException {
        // A 32-byte file with bytes 1 to 4 at offsets 28 to 31 and bytes 5 and 6 at offsets 16 and
        // 17.
        RandomAccessFile file = new RandomAccessFile(folder.newFile("queue"), "rw");
        file.setLength(32);
        file.seek(28);
        file.write(new byte[]{1, 2, 3, 4});
        file.seek(16);
        file.write(new byte[]{5, 6});
        QueueFile queue = new QueueFile(file);
        byte[] data = new byte[8];
        int[] offset = {2};
        // The record at position 24 with length 6 yields bytes 1 to 6, so its data is read from
        // offset 28 up to the file end at 32 and then from offset 16 rather than 0; the reader
        // copies it into data from index 2.
        new ArrayChunkReader(data, offset).readChunk(new RingBufferInputStream(queue, new RecordHeader(24, 6)), 6);
        // Indices 0 and 1 keep their zeros, and the shared offset moves from 2 to 2 + 6 = 8.
        assertArrayEquals(new byte[]{0, 0, 1, 2, 3, 4, 5, 6}, data);
        assertEquals(8, offset[0]);

        StringBuilder lengths = new StringBuilder();
        // Built on a StringBuilder, the same class only records each chunk length, separated by a
        // comma and a space, and never touches the stream, which is null here.
        LayoutHelper counter = new LayoutHelper(lengths);
        for (int length : new int[]{3, 5, 8}) {
            counter.readChunk(null, length);
        }
        assertEquals("3, 5, 8", lengths.toString());
    }

    @Test
    public void theFirstStrongCharacterDecidesTheDirection() {
        LayoutHelper firstStrong = new LayoutHelper(text.FirstStrong.INSTANCE, true);
        // abc starts with a left-to-right letter.
        assertFalse(firstStrong.isRtl("abc", 3));
        // Digits and the space are not strong, so the right-to-left letter at index 3 decides.
        assertTrue(firstStrong.isRtl("12 \u05d0b", 5));
        // With no strong character at all, the result is true, matching the true given to the
        // constructor.
        assertTrue(firstStrong.isRtl("123", 3));
    }

    @Test
    public void systemBarsBecomeTheBottomSheetsPaddingAndMargins() {
        material.BottomSheetBehavior sheet = new material.BottomSheetBehavior();
        // Only bottom and left padding and the top margin are opted in to take insets.
        sheet.paddingBottomSystemWindowInsets = true;
        sheet.paddingLeftSystemWindowInsets = true;
        sheet.marginTopSystemWindowInsets = true;
        View view = new View(app);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        // System bars are 5 left, 20 top, 7 right and 30 bottom; mandatory gestures reserve 40 at
        // the bottom.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(5, 20, 7, 30))
                .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 40)).build();
        // The relative padding, start 1, top 2, end 3, bottom 4, is the view's padding before
        // insets are added.
        new LayoutHelper(sheet, true).onApplyWindowInsets(view, insets, new ViewUtils.RelativePadding(1, 2, 3, 4));
        // The top inset is the system bar top, 20.
        assertEquals(20, sheet.insetTop);
        // Bottom padding is the relative 4 plus the bar's 30, and left padding the relative 1 plus
        // the bar's 5.
        assertEquals(34, view.getPaddingBottom());
        assertEquals(6, view.getPaddingLeft());
        // The top margin takes the bar top, 20, and the peek height takes the gesture bottom, 40.
        assertEquals(20, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin);
        assertEquals(40, sheet.calculatedPeekHeight);
    }

    @Test
    public void theBottomBarSharesItsWidthAndBadgesFollowTheirIcons() throws ReflectiveOperationException {
        // The theme supplies the attributes the material views read when they are created.
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        MenuBuilder menu = new MenuBuilder(themed);
        for (int i = 1; i <= 3; i++) {
            menu.add(0, i, 0, "Item " + i);
        }
        // The presenter and the bar point at each other before the menu is loaded and the item
        // views are built.
        NavigationBarView bar = new NavigationBarView(themed);
        NavigationBarPresenter presenter = new NavigationBarPresenter();
        presenter.setMenuView(bar);
        bar.setPresenter(presenter);
        presenter.initForMenu(themed, menu);
        bar.buildMenuView();
        // With mode 1 and a 300 px width, the three items get 100 px each, so the second starts at
        // 100.
        bar.setLabelVisibilityMode(1);
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 300, 56);
        assertEquals(300, bar.getMeasuredWidth());
        assertEquals(100, bar.getChildAt(1).getLeft());
        // In right-to-left layout the order flips, so the first item starts at 200.
        bar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 300, 56);
        assertEquals(200, bar.getChildAt(0).getLeft());

        // With mode 0, translation on and a 200 px width, the first item is measured wider than
        // the second.
        bar.setLabelVisibilityMode(0);
        bar.setItemHorizontalTranslationEnabled(true);
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        assertTrue(bar.getChildAt(0).getMeasuredWidth() > bar.getChildAt(1).getMeasuredWidth());

        NavigationItemView item = (NavigationItemView) bar.getChildAt(0);
        // The item's layout and margin come from these bottom navigation resources.
        assertEquals("design_bottom_navigation_item", app.getResources().getResourceEntryName(item.getItemLayoutResId()));
        assertEquals("design_bottom_navigation_margin", app.getResources().getResourceEntryName(item.getItemDefaultMarginResId()));
        BadgeDrawable badge = BadgeDrawable.create(themed);
        // setBadge is not public, so reflection is used to attach the badge.
        java.lang.reflect.Method setBadge = NavigationBarItemView.class.getDeclaredMethod("setBadge", BadgeDrawable.class);
        setBadge.setAccessible(true);
        setBadge.invoke(item, badge);
        View icon = item.findViewById(R.id.navigation_bar_item_icon_view);
        // The listener with index 1 is called directly with the icon's new and old bounds, as the
        // icon's layout would call it.
        LayoutChangeListener listener = new LayoutChangeListener(1, item);
        icon.layout(0, 0, 24, 24);
        listener.onLayoutChange(icon, 0, 0, 24, 24, 0, 0, 0, 0);
        Rect before = new Rect(badge.getBounds());
        // Growing the icon from 24 to 48 px moves the badge's bounds.
        icon.layout(0, 0, 48, 48);
        listener.onLayoutChange(icon, 0, 0, 48, 48, 0, 0, 24, 24);
        assertNotEquals(before, badge.getBounds());
    }

    @Test
    public void libraryListenersForwardToTheChipsListenerAndShowTheListSelection() {
        com.google.android.material.chip.Chip chip = new com.google.android.material.chip.Chip(new ContextThemeWrapper(app, R.style.AppTheme));
        List<Boolean> checked = new ArrayList<>();
        chip.setOnCheckedChangeListener((button, isChecked) -> checked.add(isChecked));
        // The adapter with index 2 passes the change on to the listener set on the chip.
        new app.clicks.settings.CheckChangeListener(2, chip).onCheckedChanged(chip, true);
        assertEquals(List.of(true), checked);

        popup.ListPopup list = new popup.ListPopup();
        list.dropDownList = new popup.DropDownList();
        // The list starts with its selection hidden.
        list.dropDownList.listSelectionHidden = true;
        // The adapter with index 3 leaves the selection hidden for position -1 and shows it again
        // for position 2.
        new app.clicks.settings.SpinnerItemSelectedListener(3, list).onItemSelected(null, null, -1, 0);
        assertTrue(list.dropDownList.listSelectionHidden);
        new app.clicks.settings.SpinnerItemSelectedListener(3, list).onItemSelected(null, null, 2, 0);
        assertFalse(list.dropDownList.listSelectionHidden);
    }

    @Test
    public void aTouchOutsideTheDialogContentReachesTheDialogAsAnOutsideTouch() {
        List<Integer> seen = new ArrayList<>();
        // The dialog records each touch action it receives.
        Dialog dialog = new Dialog(open(android.app.Activity.class)) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                seen.add(event.getAction());
                return true;
            }
        };
        // A window holding a view with the platform content id, laid out at 300 by 200.
        FrameLayout window = new FrameLayout(app);
        FrameLayout content = new FrameLayout(app);
        content.setId(android.R.id.content);
        window.addView(content);
        content.layout(0, 0, 300, 200);
        // The listener tests touches against this rect, from (50, 100) to (350, 300).
        DialogOutsideTouchListener listener = new DialogOutsideTouchListener(dialog, new Rect(50, 100, 350, 300));
        long now = SystemClock.uptimeMillis();
        // (60, 150) lies inside the rect, so the listener returns false and the dialog gets
        // nothing.
        assertFalse(listener.onTouch(window, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 150, 0)));
        // (10, 10) lies outside, so the listener returns true and the dialog receives the touch as
        // ACTION_OUTSIDE.
        assertTrue(listener.onTouch(window, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0)));
        assertEquals(List.of(MotionEvent.ACTION_OUTSIDE), seen);
    }

    /**
     * Records each transaction code; when there is a reply it writes an exception for code 7 and
     * otherwise the request's int doubled, and a null reply leaves only the code recorded.
     */
    static class Stub extends RemoteBinderStub {
        final List<Integer> codes = new ArrayList<>();

        Stub() {
            super("app.Remote");
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply) {
            codes.add(code);
            if (reply != null) {
                if (code == 7) {
                    reply.writeException(new IllegalStateException("refused"));
                } else {
                    reply.writeNoException();
                    reply.writeInt(data.readInt() * 2);
                }
            }
            return true;
        }
    }

    /**
     * Uses the same descriptor string as the stub.
     */
    static class Proxy extends RemoteProxyBase {
        Proxy(android.os.IBinder remote) {
            super(remote, "app.Remote", 0);
        }
    }

    @Test
    public void callsThroughTheProxyReachTheStubWithTheirDescriptor() throws Exception {
        Stub stub = new Stub();
        // The stub is a local binder, so the proxy's calls reach it synchronously on the same
        // thread.
        Proxy proxy = new Proxy(stub);
        Parcel request = proxy.newRequestParcel();
        request.writeInt(21);
        // 21 sent with code 5 comes back doubled as 42.
        assertEquals(42, proxy.transactForReply(request, 5).readInt());
        // The one-way call arrives as code 2, after the earlier 5.
        proxy.transactOneway(proxy.newRequestParcel());
        assertEquals(List.of(5, 2), stub.codes);
        // The exception the stub writes for code 7 is read back and thrown as
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> proxy.transactAndCheck(proxy.newRequestParcel(), 7));

        List<Looper> ranOn = new ArrayList<>();
        // The handler posts to the main looper, and idling runs the task there.
        new LooperHandler(Looper.getMainLooper(), 0).post(() -> ranOn.add(Looper.myLooper()));
        idle();
        assertEquals(List.of(Looper.getMainLooper()), ranOn);
    }

    /**
     * A bare owner with its own lifecycle registry and saved-state controller; createUnsafe skips
     * the main-thread checks.
     */
    static class SavedOwner implements androidx.savedstate.SavedStateRegistryOwner {
        final androidx.lifecycle.LifecycleRegistry lifecycle = androidx.lifecycle.LifecycleRegistry.createUnsafe(this);
        final androidx.savedstate.SavedStateRegistryController saved = androidx.savedstate.SavedStateRegistryController.create(this);

        @Override
        public androidx.lifecycle.Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public androidx.savedstate.SavedStateRegistry getSavedStateRegistry() {
            return saved.getSavedStateRegistry();
        }
    }

    @Test
    public void theNavigationFactoryBuildsAWorkingController() {
        CKLessonActivity lessons = open(CKLessonActivity.class);
        // A second host with the lesson graph is added under the tag second, and commitNow creates
        // it at once.
        NavHostFragment host = NavHostFragment.create(R.navigation.lesson_nav_graph);
        lessons.getSupportFragmentManager().beginTransaction().add(host, "second").commitNow();
        // The factory builds what the host built for itself when it was created.
        host.getSavedStateRegistry().unregisterSavedStateProvider("android-support-nav:fragment:navControllerState");
        // Both keys are removed because the registry refuses a key that is already registered, and
        // the factory registers them again.
        host.getSavedStateRegistry().unregisterSavedStateProvider("android-support-nav:fragment:graphId");
        // The factory with index 16 builds a controller whose current destination is the graph's
        // lessons screen.
        NavController controller = (NavController) new app.factory.ProviderFactory(16, host).invoke();
        assertEquals(R.id.lessonsFragment, controller.getCurrentDestination().getId());
        // A host inflated from a layout has its graph from the layout, and saves it.
        NavHostFragment inflated = (NavHostFragment) lessons.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        inflated.getSavedStateRegistry().unregisterSavedStateProvider("android-support-nav:fragment:navControllerState");
        inflated.getSavedStateRegistry().unregisterSavedStateProvider("android-support-nav:fragment:graphId");
        controller = (NavController) new app.factory.ProviderFactory(16, inflated).invoke();
        assertEquals(R.id.lessonsFragment, controller.getCurrentDestination().getId());
        // Saving the registry writes the graph id under the navigation key, inside the bundle kept
        // under the registry's own key.
        Bundle saved = new Bundle();
        inflated.getSavedStateRegistry().performSave(saved);
        assertEquals(R.navigation.lesson_nav_graph, saved.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                .getBundle("android-support-nav:fragment:graphId").getInt("android-support-nav:fragment:graphId"));

        // Index 17 builds a deep link from the pattern string as given.
        NavDeepLink link = (NavDeepLink) new app.factory.ProviderFactory(17, "clicks://lesson/{name}").invoke();
        assertEquals("clicks://lesson/{name}", link.getUriPattern());

        // The activity's default extras supply the owners a handle needs; adding a view model key
        // lets a handle be created, which registers it in the activity's handles view model.
        MutableCreationExtras extras = new MutableCreationExtras(lessons.getDefaultViewModelCreationExtras());
        extras.set(ViewModelProvider.VIEW_MODEL_KEY, "handle");
        SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
        // Index 15 on the activity returns that same view model, holding the handle under its key.
        SavedStateHandlesVM handles = (SavedStateHandlesVM) new app.factory.ProviderFactory(15, lessons).invoke();
        assertSame(handle, handles.getHandles().get("handle"));
        SavedOwner owner = new SavedOwner();
        // Index -1 on the bare owner adds exactly one lifecycle observer.
        new app.factory.ProviderFactory(-1, owner).invoke();
        assertEquals(1, owner.lifecycle.getObserverCount());
    }

    @Test
    public void theProvidersGiveOneAnalyticsAndWhatTheirLinesBuild() {
        // The default Firebase app is set up before any provider runs.
        FirebaseApp.initializeApp(app);
        // Index 2 hands back the same analytics object on both calls.
        Object analytics = new app.di.ProviderFactory(2).invoke();
        assertSame(analytics, new app.di.ProviderFactory(2).invoke());
        // Index 13 builds a handles view model, and index -1 gives a factory that a view model
        // provider uses to create one in an empty store.
        assertTrue(new app.di.ProviderFactory(13).invoke() instanceof SavedStateHandlesVM);
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) new app.di.ProviderFactory(-1).invoke();
        assertTrue(new ViewModelProvider(new ViewModelStore(), factory).get(SavedStateHandlesVM.class) instanceof SavedStateHandlesVM);
    }
}
