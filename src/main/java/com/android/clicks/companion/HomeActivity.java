package com.android.clicks.companion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.device2.FirmwareViewModel;
import app.usb.ConnectionListener;
import app.usb.UsbDeviceController;

import androidx.lifecycle.ViewModelProvider;

import com.android.clicks.clicks_module.main.ui.CKFirmwareActivity;
import com.android.clicks.clicks_module.main.ui.CKLessonActivity;

import base.BaseActivity;

/**
 * Home screen: the keyboard's settings, and the ways to the firmware and the lessons. Like the
 * other screens it follows the USB connection into FirmwareViewModel.
 */
public final class HomeActivity extends BaseActivity implements ConnectionListener, View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.home_firmware).setOnClickListener(this);
        findViewById(R.id.home_lessons).setOnClickListener(this);
        UsbDeviceController.getInstance().listeners.put(this, this);
        UsbDeviceController.getInstance().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A keyboard plugged in while this screen was away is connected on return.
        if (Boolean.FALSE.equals(new ViewModelProvider(this).get(FirmwareViewModel.class).connectedState.getValue())) {
            UsbDeviceController.getInstance().register(this);
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        new ViewModelProvider(this).get(FirmwareViewModel.class).setAutoUpdate(connected);
    }

    @Override
    public void onClick(View view) {
        Class<?> screen = view.getId() == R.id.home_firmware ? CKFirmwareActivity.class : CKLessonActivity.class;
        startActivity(new Intent(this, screen));
    }

    @Override
    public void finish() {
        super.finish();
        UsbDeviceController.getInstance().listeners.remove(this);
    }

    /** Also drops it when destroyed without finish(), as on rotation. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UsbDeviceController.getInstance().listeners.remove(this);
    }
}
