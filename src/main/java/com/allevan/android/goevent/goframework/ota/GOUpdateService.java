/*
 * Runs over-the-air content updates on the IntentService worker thread, taking each task from
 * getTasks in order and letting its integer result decide what follows. A result of 1 flushes the
 * application's managers, sends a local broadcast with the task's OTA type and forces a map
 * refresh. A result of -2 reports an error and ends the run at once. Once every task has run,
 * completion is reported, a finished broadcast is sent and the map is refreshed again. The static
 * helpers read and write the stored schedule and image versions in shared preferences.
 */
package com.allevan.android.goevent.goframework.ota;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.support.v4.content.LocalBroadcastManager;

import com.allevan.android.goevent.goframework.manager.GOUpdateManager;
import com.allevan.android.goevent.goframework.manager.map.GOMapManager;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.goframework.util.GOWebServiceUtils;
import com.allevan.android.goevent.root.GoeventApplication;

public class GOUpdateService extends IntentService {
    private static final String TAG = GOUpdateService.class.getSimpleName();

    /**
     * Default returned by both version getters when nothing is stored, and the value
     * resetCurrentDatabaseVersion writes back.
     */
    public static int SCHEDULE_VERSION_NOT_SET = -1;

    public GOUpdateService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Lowers this worker thread's priority so the task work competes less with foreground
        // threads.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        // Tasks run strictly one after another in array order, so the schedule task completes
        // before the images task starts.
        for (GOAbstractUpdaterTask task : getTasks()) {
            final int ret = task.run();

            // Only 1 and -2 are acted on; any other result falls through and the loop moves on to
            // the next task.
            switch(ret) {
                // Flushing comes before the broadcast and the map refresh, so both follow the
                // cleared manager state.
                case 1: {
                    ((GoeventApplication) getApplicationContext()).flushManagers();
                    //NOTIFY
                    Intent performOta = new Intent("com.allevan.android.goevent.gcframework.action.OTA");
                    // Each task that returns 1 sends its own broadcast carrying its OTA type, so a
                    // run where both tasks return 1 sends two typed broadcasts before the final
                    // finished one.
                    performOta.putExtra("com.allevan.android.goevent.gcframework.extra.OTA_TYPE", task.getOTAType());
                    LocalBroadcastManager.getInstance(this).sendBroadcast(performOta);

                    GOMapManager mapManager = GOMapManager.from(getApplicationContext());
                    // The map manager may be absent, hence the null check; here update is forced
                    // with true, unlike the plain update at the end.
                    if (mapManager != null)
                        mapManager.update(true);

                    break;
                }
                // -2 aborts the whole run: later tasks are skipped, and neither finish nor the
                // finished broadcast happens.
                case -2:
                    GOUpdateManager.from(this).error();
                    return;
            }
        }

        // Reached only when no task returned -2, including when no task returned 1 either.
        GOUpdateManager.from(this).finish();

        //NOTIFY
        Intent performOta = new Intent("com.allevan.android.goevent.gcframework.action.OTA");
        // This broadcast carries only the finished flag and no OTA type, so receivers tell it
        // apart from per-task broadcasts by this extra.
        performOta.putExtra("com.allevan.android.goevent.gcframework.extra.EXTRA_OTA_FINISHED", true);

        LocalBroadcastManager.getInstance(this).sendBroadcast(performOta);

        GOMapManager mapManager = GOMapManager.from(getApplicationContext());
	    if (mapManager != null)
            mapManager.update();
    }

    /**
     * Protected so a subclass can replace the task list; both tasks get the same version path, but
     * each has its own preference key, matching the keys the static getters below read.
     */
    protected GOAbstractUpdaterTask[] getTasks() {
        return new GOAbstractUpdaterTask[] {
                new GOScheduleUpdaterTask(this, GOWebServiceUtils.OTA_PATH_FILE_VERSION, GOWebServiceUtils.OTA_PATH_FILE_SCHEDULE_ZIP, "current_database_version_citadel-2019"),
                new GOImagesUpdaterTask(this, GOWebServiceUtils.OTA_PATH_FILE_VERSION, GOWebServiceUtils.OTA_PATH_FILE_DATA_ZIP_FORMAT, "current_image_version_citadel-2019"),
        };
    }

    public static int getCurrentDatabaseVersion(Context c) {
        // Returns -1 until something stores a version, for example
        // initialiseDatabaseVersionToBundleVersion.
        return c.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE).getInt("current_database_version_citadel-2019", SCHEDULE_VERSION_NOT_SET);
    }

    public static void resetCurrentDatabaseVersion(Context c) {
        // commit writes synchronously, so the reset is stored before this method returns.
        c.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE).edit().putInt("current_database_version_citadel-2019", SCHEDULE_VERSION_NOT_SET).commit();
    }

    public static void initialiseDatabaseVersionToBundleVersion(Context c) {
        // Seeds the stored schedule version with the constant in versionInAssets, so later reads
        // return that value instead of -1.
        final int versionInAssets = 6;
        c.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE).edit().putInt("current_database_version_citadel-2019", versionInAssets).commit();
    }

    public static void initialiseImagesVersionToBundleVersion(Context c) {
        // Same seeding as for the database version, but under the image version key.
        final int versionInAssets = 6;
        c.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE).edit().putInt("current_image_version_citadel-2019", versionInAssets).commit();
    }

    public static int getCurrentImagesVersion(Context c) {
        return c.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE).getInt("current_image_version_citadel-2019", SCHEDULE_VERSION_NOT_SET);
    }
}
