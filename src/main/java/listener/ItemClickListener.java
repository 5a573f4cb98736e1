/*
 * Turns a tap on a firmware row into a download: it reads the row's firmware from the adapter and
 * starts FirmwareDownload on the firmware screen's view model.
 */
package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.FirmwareListAdapter;
import app.device2.FirmwareDownload;
import app.device2.FirmwareUpdater;

import com.android.clicks.clicks_module.main.bean.CKFirmware;
import com.android.clicks.clicks_module.main.ui.CKFirmwareActivity;
import kotlin.collections.CollectionsKt;

/**
 * A tap on a list row. Kind 8: the firmware screen downloads and installs the tapped firmware.
 */
public final class ItemClickListener implements OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(RecyclerView.Adapter adapter, View view, int position) {
        // getOrNull turns a stale position, such as 3 in a three-item list, into null, so the tap
        // is ignored.
        CKFirmware firmware = (CKFirmware) CollectionsKt.getOrNull(((FirmwareListAdapter) adapter).items, position);
        if (firmware != null) {
            // The lazy creates the view model on first access.
            FirmwareUpdater viewModel = (FirmwareUpdater) ((CKFirmwareActivity) target).viewModelLazy.getValue();
            viewModel.launchInScope(new FirmwareDownload(viewModel, firmware, null));
        }
    }
}
