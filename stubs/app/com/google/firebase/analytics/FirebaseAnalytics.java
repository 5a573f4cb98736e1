package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase Analytics (see FirebaseApp): one instance per process, for the
 * application's context.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }
}
