/*
 * Finishes itself as soon as it is created, so it never shows a screen of its own.
 */
package com.android.clicks.clicks_module.main.ui;

import base.BaseActivity;

import android.os.Bundle;

public final class ClicksUsbActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
