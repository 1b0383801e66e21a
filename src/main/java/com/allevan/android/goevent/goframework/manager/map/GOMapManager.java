package com.allevan.android.goevent.goframework.manager.map;

import android.content.Context;
import android.util.Log;

import com.allevan.android.goevent.goframework.ota.GOAbstractUpdaterTask;
import com.allevan.android.goevent.goframework.ota.GOUpdateService;
import com.allevan.android.goevent.goframework.util.GOWebServiceUtils;
import com.allevan.android.goevent.root.GoeventApplication;

import java.io.File;
import java.io.IOException;

/**
 * Keeps the offline map, in the folder map/ of the app's files, at the current schedule version.
 */
public class GOMapManager {
    private static final String TAG = GOMapManager.class.getSimpleName();

    private final Context context;

    public GOMapManager(Context context) {
        this.context = context;
    }

    public static GOMapManager from(Context context) {
        return ((GoeventApplication) context.getApplicationContext()).getMapManager();
    }

    public void update() {
        update(false);
    }

    /**
     * Brings the map of the current schedule version when force is true or when it is not yet on
     * disk. A failed download leaves the map as it was.
     */
    public void update(boolean force) {
        final int version = GOUpdateService.getCurrentDatabaseVersion(context);
        if (version == GOUpdateService.SCHEDULE_VERSION_NOT_SET)
            return;
        File dir = new File(context.getFilesDir(), "map");
        File installed = new File(dir, ".installed-" + version);
        if (!force && installed.exists())
            return;

        File zip = null;
        try {
            zip = File.createTempFile("map", ".zip", context.getCacheDir());
            GOAbstractUpdaterTask.download(String.format(GOWebServiceUtils.MAP_PATH_FILE_DATA_ZIP_FORMAT, version), zip);
            GOAbstractUpdaterTask.unzip(zip, dir);
            installed.createNewFile();
        } catch (IOException e) {
            Log.w(TAG, "Map update failed", e);
        } finally {
            if (zip != null)
                zip.delete();
        }
    }
}
