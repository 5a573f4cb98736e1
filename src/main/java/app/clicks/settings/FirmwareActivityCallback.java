/*
 * Routes one observed value into CKFirmwareActivity's screen, and the constructor's mode fixes
 * which kind of value is expected and cast. The load and download modes drive the visibility of
 * binding.primary, a FrameLayout shown while work is in progress, and report failures or
 * completion through a short Toast. The list mode pushes the received rows into the activity's
 * lazily created FirmwareListAdapter. The activity's binding is read at call time, so any mode
 * that touches it must only fire after the activity has assigned it.
 */
package app.clicks.settings;

import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.clicks.clicks_module.R;
import com.android.clicks.clicks_module.main.ui.CKFirmwareActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.DownloadFailed;
import app.model.LoadFailed;
import app.model.LoadState;
import app.model.Loading;
import databinding.TripleBinding;
import adapter.FirmwareListAdapter;
import status.Failed;
import status.UpdateCompleted;
import android.view.View;

/**
 * Observer body chosen by mode. Mode 0 handles LoadState progress, mode 1 replaces the firmware
 * list, mode 2 follows a firmware download and install, and any other mode finishes the activity
 * on true. It always returns Unit.
 */
public final class FirmwareActivityCallback implements Function1 {
    /**
     * Fixed at construction. A value that matches no case falls to the finishing branch, so the
     * mode must agree with the type the observed source emits or the cast in that branch throws
     * ClassCastException.
     */
    public final int mode;
    public final CKFirmwareActivity activity;

    public FirmwareActivityCallback(CKFirmwareActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object event) {
        Object obj = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                LoadState guideEvent = (LoadState) event;
                if (guideEvent instanceof Loading) {
                    TripleBinding binding = activity.binding;
                    if (binding != null) {
                        ((FrameLayout) binding.primary).setVisibility(View.VISIBLE);
                    } else {
                        // binding is read like a Kotlin lateinit field: reading it before it is
                        // assigned throws UninitializedPropertyAccessException, and the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (guideEvent instanceof LoadFailed) {
                    // A LoadFailed both shows its message and hides the layout, so a failed load
                    // does not leave the layout up.
                    Toast.makeText(activity, ((LoadFailed) guideEvent).message, Toast.LENGTH_SHORT).show();
                    TripleBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        ((FrameLayout) binding3.primary).setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Every state that is neither Loading nor LoadFailed also hides the layout.
                    TripleBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        ((FrameLayout) binding4.primary).setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }
            case 1: {
                List list = (List) event;
                FirmwareListAdapter firmwareListAdapter = (FirmwareListAdapter) activity.adapterLazy.getValue();
                List list2 = list;
                // A null list is treated as empty, so the adapter is cleared rather than left on
                // its old rows.
                if (list == null) {
                    list2 = CollectionsKt.emptyList();
                }
                FirmwareListAdapter.requireItems(firmwareListAdapter);
                firmwareListAdapter.items = list2;
                // The whole list reference is replaced, so every row is redrawn with no per-item
                // diff.
                firmwareListAdapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                // Each step shows the progress layout; the end hides it and tells how it went.
                String message = event instanceof DownloadFailed ? ((DownloadFailed) event).message
                        : event instanceof Failed ? ((Failed) event).message
                        : event instanceof UpdateCompleted ? activity.getString(R.string.firmware_update_completed) : null;
                // Example: an UpdateCompleted gives the firmware_update_completed text, a toast
                // and visibility 8 (GONE). Any other event type gives null, no toast and
                // visibility 0 (VISIBLE).
                if (message != null) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                TripleBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.primary).setVisibility(message == null ? 0 : 8);
                break;
            }
            default: {
                // Unboxing means a null event throws NullPointerException, and false leaves the
                // activity open.
                boolean z = (Boolean) event;
                if (z) {
                    activity.finish();
                }
                break;
            }
        }
        return obj;
    }
}
