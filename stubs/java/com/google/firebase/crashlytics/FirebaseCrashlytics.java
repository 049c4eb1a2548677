// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which needs an initialised FirebaseApp
// and Google's servers. Plain: it keeps the collection flag and reports nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean crashlyticsCollectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return crashlyticsCollectionEnabled;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        crashlyticsCollectionEnabled = enabled;
    }
}
