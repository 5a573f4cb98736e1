package com.android.clicks.companion;

import android.app.Application;

import app.events.AccessoryBroadcaster;

import com.tencent.mmkv.MMKV;

import network.RetrofitClient;

/**
 * Prepares what every screen relies on: the key-value store, the broadcast context and the
 * firmware server's client.
 */
public final class ClicksApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        AccessoryBroadcaster.setContext(this);
        RetrofitClient.init(this);
    }
}
