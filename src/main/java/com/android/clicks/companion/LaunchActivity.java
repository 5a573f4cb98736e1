package com.android.clicks.companion;

import coroutines.JobDispatchers;
import coroutines.JobLauncher;

import android.os.Bundle;

import androidx.lifecycle.Q_2;

import launch.LaunchBlock;

import window.WindowSetup;

import io.IoDispatchers;

import scheduler.MainDispatcher;

import activity.BaseActivity;

public final class LaunchActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.apply(this);
        setContentView(R.layout.activity_launch);
        MainDispatcher mainDispatcher = JobDispatchers.MAIN;
        // The startup work in LaunchBlock is launched on the IO dispatcher, after the layout is
        // set.
        JobLauncher.launch(Q_2.e(this), IoDispatchers.IO, new LaunchBlock(null, this), 2);
    }
}
