/*
 * Lets at most one OTA update pass run at a time. update() starts GOUpdateService only while
 * running is false, and sets it. finish() or error() clears it, so a later update() can start the
 * next pass. All three methods are synchronized, so the flag set on the caller's thread is seen by
 * the service's worker thread.
 */
package com.allevan.android.goevent.goframework.manager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.allevan.android.goevent.goframework.ota.GOUpdateService;
import com.allevan.android.goevent.root.GoeventApplication;

/**
 * Starts OTA update passes, one at a time. GOUpdateService ends each pass with finish() or error(),
 * on its worker thread.
 */
public class GOUpdateManager {
    private static final String TAG = GOUpdateManager.class.getSimpleName();

    private final Context context;
    private boolean running;

    public GOUpdateManager(Context context) {
        this.context = context;
    }

    public static GOUpdateManager from(Context context) {
        return ((GoeventApplication) context.getApplicationContext()).getUpdateManager();
    }

    public synchronized void update() {
        // A call made while a pass runs is dropped, not queued.
        if (running)
            return;
        running = true;
        context.startService(new Intent(context, GOUpdateService.class));
    }

    public synchronized void finish() {
        running = false;
    }

    public synchronized void error() {
        Log.w(TAG, "OTA update pass failed");
        running = false;
    }
}
