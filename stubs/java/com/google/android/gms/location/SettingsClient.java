// Stand-in for Google Play services' SettingsClient (com.google.android.gms.location). Plain: every settings
// check succeeds at once (the app's own GPS listener reads Android's LocationManager).
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    SettingsClient() {
    }

    public Task<Void> checkLocationSettings(LocationSettingsRequest request) {
        return Tasks.forResult(null);
    }
}
