/*
 * Hosts a fragment container layout and links USB connection changes to
 * FirmwareViewModel.setAutoUpdate. It adds itself to UsbDeviceController's listeners and calls
 * register in onCreate. It removes its entry in finish() and onDestroy(), and it registers again
 * in onResume while connectedState is FALSE.
 */
package com.android.clicks.clicks_module.main.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import base.BaseActivity;

import app.usb.ConnectionListener;
import app.usb.UsbDeviceController;

import kotlin.jvm.internal.Intrinsics;

import app.device2.FirmwareViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.factory.ProviderFactory;

import androidx.viewbinding.ViewBindings;

public final class CKLessonActivity extends BaseActivity implements ConnectionListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The value is built on first use and cast to FirmwareViewModel wherever it is read.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ProviderFactory(5, this));

    @Override
    public final void onConnectionChanged(boolean connected) {
        ((FirmwareViewModel) this.viewModelLazy.getValue()).setAutoUpdate(connected);
    }

    @Override
    public final void finish() {
        super.finish();
        UsbDeviceController.getInstance().listeners.remove(this);
    }

    /** Also drops it when destroyed without finish(), as on rotation. */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UsbDeviceController.getInstance().listeners.remove(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is added before inflation, so it stays registered even if the layout check
        // below throws. Removal happens in finish() and onDestroy().
        UsbDeviceController.getInstance().listeners.put(this, this);
        UsbDeviceController.getInstance().register(this);
        View inflate = getLayoutInflater().inflate(2131492893, null, false);
        // The fragment container is checked only to confirm it exists; no reference to it is kept.
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131296681)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296681)));
        }
        setContentView((ConstraintLayout) inflate);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A null connectedState is not equal to FALSE, so register is not called again.
        if (Intrinsics.areEqual(((FirmwareViewModel) this.viewModelLazy.getValue()).connectedState.getValue(), Boolean.FALSE)) {
            UsbDeviceController.getInstance().register(this);
        }
    }

}
