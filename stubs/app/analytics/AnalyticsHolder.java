package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for the private holder of the Firebase KTX analytics getter: the process's instance
 * and the lock it is created under.
 */
public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();
}
