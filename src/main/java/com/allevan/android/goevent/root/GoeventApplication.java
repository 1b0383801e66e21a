package com.allevan.android.goevent.root;

import android.app.Application;

import com.allevan.android.goevent.goframework.manager.GOUpdateManager;
import com.allevan.android.goevent.goframework.manager.map.GOMapManager;

/**
 * The app's start. Holds the app's managers, each made on first use.
 */
public class GoeventApplication extends Application {

    private GOUpdateManager updateManager;
    private GOMapManager mapManager;

    @Override
    public void onCreate() {
        super.onCreate();
        GOUpdateManager.from(this).update();
    }

    public synchronized GOUpdateManager getUpdateManager() {
        if (updateManager == null)
            updateManager = new GOUpdateManager(this);
        return updateManager;
    }

    public synchronized GOMapManager getMapManager() {
        if (mapManager == null)
            mapManager = new GOMapManager(this);
        return mapManager;
    }

    /**
     * Called after new data was installed: the next GOMapManager.from builds the map manager
     * afresh on that data.
     */
    public synchronized void flushManagers() {
        mapManager = null;
    }
}
