/*
 * Launch screen: enables edge-to-edge drawing, sets the launch layout, then starts LaunchBlock as
 * a coroutine on the IO dispatcher in the activity's lifecycle scope, which cancels it when the
 * activity is destroyed.
 */
package com.android.clicks.companion;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.lifecycle.LifecycleOwnerKt;

import launch.LaunchBlock;

import base.BaseActivity;

public final class LaunchActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_launch);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LaunchBlock(null, this));
    }
}
