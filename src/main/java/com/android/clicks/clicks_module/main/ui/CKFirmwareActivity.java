/*
 * Shows a firmware screen made of a header with a back control and a title, above a list that
 * FirmwareListAdapter fills. onCreate builds the views and sets up the list. It then takes a
 * FirmwareUpdater view model, attaches observers to its resultState, progressState and
 * statusEvents through FirmwareActivityCallback instances tagged 0, 1 and 2, and starts a DataLoad
 * through launchInScope. If the intent carries a data URI on first creation, that URI string is
 * also passed to loadFirmwareFile. Clicks on the header's back layout finish the activity, and
 * repeat clicks within 1000 ms are ignored.
 */
package com.android.clicks.clicks_module.main.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.ClickUtils;

import base.BaseActivity;

import app.di.ObserverAdapter;
import app.di.SingleEventLiveData;

import databinding.PairBinding;
import databinding.TripleBinding;

import listener.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.clicks.settings.FirmwareActivityCallback;

import adapter.FirmwareListAdapter;

import app.device2.DataLoad;
import app.device2.FirmwareUpdater;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.ProviderFactory;

import androidx.viewbinding.ViewBindings;

public final class CKFirmwareActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Assigned in onCreate. Each later read checks it and throws Kotlin's uninitialized-property
     * exception if it is null, so any use before onCreate fails.
     */
    public TripleBinding binding;
    /**
     * Built on the first getValue() and cached after that. The value is cast to FirmwareUpdater in
     * onCreate.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ProviderFactory(4, this));
    /**
     * Because the Lazy caches its value, the adapter placed on the RecyclerView is the same object
     * that receives the click listener.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new app.di.ProviderFactory(7));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached. The root is attached later by setContentView,
        // once every required child has been found.
        View inflate = getLayoutInflater().inflate(2131492895, null, false);
        // Holds the ID of the view being looked up, so the exception at the end names the first
        // one missing. For example, if the RecyclerView is absent, this is 2131296756 when control
        // falls through to the final throw.
        int missingId = 2131296502;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296502);
        if (frameLayout != null) {
            missingId = 2131296756;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296756);
            if (recyclerView != null) {
                missingId = 2131296868;
                View header = ViewBindings.findChildViewById(inflate, 2131296868);
                if (header != null) {
                    // The back layout and the title are looked up inside the header, not the root.
                    // A miss here therefore throws with the header's own ID variable.
                    int headerMissingId = 2131296594;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(header, 2131296594);
                    if (linearLayout != null) {
                        headerMissingId = 2131296920;
                        TextView textView = (TextView) ViewBindings.findChildViewById(header, 2131296920);
                        if (textView != null) {
                            // The header binding keeps the back layout as primary and the title as
                            // secondary. The screen binding keeps the RecyclerView as secondary
                            // and the header binding as tertiary, and the casts below rely on
                            // these positions.
                            PairBinding headerBinding = new PairBinding((ConstraintLayout) header, linearLayout, textView, 4);
                            this.binding = new TripleBinding((ConstraintLayout) inflate, frameLayout, recyclerView, headerBinding, 0);
                            setContentView((ConstraintLayout) inflate);
                            TripleBinding binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LinearLayout) ((PairBinding) binding2.tertiary).primary).setOnClickListener(this);
                            TripleBinding binding3 = this.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) ((PairBinding) binding3.tertiary).secondary).setText(getString(2131951771));
                            TripleBinding binding4 = this.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RecyclerView) binding4.secondary).setLayoutManager(new LinearLayoutManager(this));
                            TripleBinding binding5 = this.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RecyclerView) binding5.secondary).setAdapter((FirmwareListAdapter) adapterLazy.getValue());
                            ((FirmwareListAdapter) adapterLazy.getValue()).clickListener = new ItemClickListener(8, this);
                            FirmwareUpdater viewModel = (FirmwareUpdater) viewModelLazy.getValue();
                            // All three observers take this activity as the lifecycle owner, and
                            // they are attached before the load starts below.
                            viewModel.resultState.observe(this, new ObserverAdapter(new FirmwareActivityCallback(this, 0), 4));
                            viewModel.progressState.observe(this, new ObserverAdapter(new FirmwareActivityCallback(this, 1), 4));
                            viewModel.statusEvents.observeEvent(this, new ObserverAdapter(new FirmwareActivityCallback(this, 2), 4));
                            viewModel.launchInScope(new DataLoad(viewModel, null));
                            // A firmware file the screen is opened with is installed as well, on the
                            // screen's first creation only.
                            if (savedInstanceState == null && getIntent().getData() != null) {
                                // Runs only when savedInstanceState is null, so recreating the
                                // activity, as on rotation, does not pass the same file again.
                                viewModel.loadFirmwareFile(this, getIntent().getData().toString());
                            }
                            // Returns here on success; every path that reaches the code below is
                            // missing a view.
                            return;
                        }
                    }
                    // Reached when the header is present but its back layout or title is missing.
                    throw new NullPointerException("Missing required view with ID: ".concat(header.getResources().getResourceName(headerMissingId)));
                }
            }
        }
        // Reached when the frame, the list or the header itself is missing from the root.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Ignore rapid repeated clicks
        if (!ClickUtils.isFastClick(1000L, view)) {
            // A null view gives a null id, so the click does nothing.
            Integer id = view != null ? Integer.valueOf(view.getId()) : null;
            // Only the header's back layout (2131296594) reacts; any other view ID is ignored.
            if (id != null && id.intValue() == 2131296594) {
                finish();
            }
        }
    }

}
