// Stand-in for Google Play services' Tasks (com.google.android.gms.tasks): makes the completed tasks the
// Firebase and location stand-ins return.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }
}
