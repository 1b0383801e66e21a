/*
 * Robolectric tests of a whole GOUpdateService pass against a local file host. FileHost, set as
 * the default ResponseCache, answers GETs under GOWebServiceUtils.TEASER_HOST from the temporary
 * folder, so each test writes the version file and zips there first. A local broadcast receiver
 * records each OTA broadcast in order, and the tests compare that list. Each pass test ends by
 * checking that GOUpdateManager was released so a new pass can start.
 */
package com.allevan.android.goevent.goframework.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.allevan.android.goevent.goframework.manager.GOUpdateManager;
import com.allevan.android.goevent.goframework.util.GOWebServiceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ResponseCache;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import filehost.FileHost;

@RunWith(RobolectricTestRunner.class)
public class GOUpdateServiceTest {
    /**
     * These must equal the extra names GOUpdateService puts on its broadcasts, or the receiver
     * records only "finished false" for each one.
     */
    private static final String OTA_TYPE = "com.allevan.android.goevent.gcframework.extra.OTA_TYPE";
    private static final String FINISHED = "com.allevan.android.goevent.gcframework.extra.EXTRA_OTA_FINISHED";

    @Rule
    public TemporaryFolder host = new TemporaryFolder();

    private Application app;
    private final List<Object> received = new ArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast carrying an OTA type becomes an Integer, any other a string such as
            // "finished true", so one list keeps the order of both kinds.
            received.add(intent.hasExtra(OTA_TYPE) ? (Object) intent.getIntExtra(OTA_TYPE, 0)
                    : "finished " + intent.getBooleanExtra(FINISHED, false));
        }
    };
    private GOUpdateService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // URLs under TEASER_HOST are served from the temporary folder by their path below the
        // host, and any missing file gives 404.
        ResponseCache.setDefault(new FileHost(GOWebServiceUtils.TEASER_HOST, host.getRoot()));
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver,
                new IntentFilter("com.allevan.android.goevent.gcframework.action.OTA"));
        // The application's onCreate already called GOUpdateManager.update, so the started-service
        // queue holds that intent; taking it here also leaves the queue empty for assertPassEnded.
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(GOUpdateService.class, started).create().get();
    }

    @After
    public void tearDown() {
        // setDefault is JVM-wide, so clearing it keeps later tests from reading this test's
        // folder, which TemporaryFolder deletes.
        ResponseCache.setDefault(null);
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
    }

    @Test
    public void passInstallsNewerScheduleImagesAndMap() throws IOException {
        // Both stored versions start at 6 and an empty schedule_6.sqlite plays the installed
        // database; the host offers 7, so every step finds a newer version. The trailing newline
        // of "7\n" is removed by the trim in run().
        bundleVersions();
        File oldDatabase = app.getDatabasePath("schedule_6.sqlite");
        oldDatabase.getParentFile().mkdirs();
        assertTrue(oldDatabase.createNewFile());
        write(GOWebServiceUtils.OTA_PATH_FILE_VERSION, "7\n");
        zip(GOWebServiceUtils.OTA_PATH_FILE_SCHEDULE_ZIP, "schedule_7.sqlite");
        // The nested entry artists/b.png checks that unzip creates subfolders under images/.
        zip(String.format(GOWebServiceUtils.OTA_PATH_FILE_DATA_ZIP_FORMAT, 7), "a.png", "artists/b.png");
        zip(String.format(GOWebServiceUtils.MAP_PATH_FILE_DATA_ZIP_FORMAT, 7), "tiles.mbtiles");

        runPass();

        assertEquals("schedule_7.sqlite", read(app.getDatabasePath("schedule_7.sqlite")));
        assertFalse(oldDatabase.exists());
        assertEquals("a.png", read(new File(app.getFilesDir(), "images/a.png")));
        assertEquals("artists/b.png", read(new File(app.getFilesDir(), "images/artists/b.png")));
        assertEquals("tiles.mbtiles", read(new File(app.getFilesDir(), "map/tiles.mbtiles")));
        assertEquals(7, GOUpdateService.getCurrentDatabaseVersion(app));
        assertEquals(7, GOUpdateService.getCurrentImagesVersion(app));
        // Schedule comes before images, and the finished broadcast, with true, comes last; the map
        // step adds no entry.
        assertEquals(Arrays.asList(GOAbstractUpdaterTask.OTA_TYPE_SCHEDULE, GOAbstractUpdaterTask.OTA_TYPE_IMAGES,
                "finished true"), received);
        assertPassEnded();
    }

    @Test
    public void passUpToDateInstallsNothingAndFinishes() throws IOException {
        bundleVersions();
        // Version 6 equals the stored one, so each step's run() returns 0, nothing is downloaded
        // and only the finished broadcast arrives.
        write(GOWebServiceUtils.OTA_PATH_FILE_VERSION, "6");

        runPass();

        assertFalse(new File(app.getFilesDir(), "images").exists());
        assertEquals(Collections.singletonList("finished true"), received);
        assertPassEnded();
    }

    @Test
    public void passStopsWhenHostHasNoVersion() {
        bundleVersions();

        // No version file exists, so FileHost answers 404 and open() throws; no broadcast arrives,
        // both versions stay 6, and the pass still releases the manager.
        runPass();

        assertEquals(Collections.emptyList(), received);
        assertEquals(6, GOUpdateService.getCurrentDatabaseVersion(app));
        assertEquals(6, GOUpdateService.getCurrentImagesVersion(app));
        assertPassEnded();
    }

    @Test
    public void scheduleZipWithoutDatabaseFails() throws IOException {
        bundleVersions();
        write(GOWebServiceUtils.OTA_PATH_FILE_VERSION, "7");
        zip(GOWebServiceUtils.OTA_PATH_FILE_SCHEDULE_ZIP, "readme.txt");

        // Runs one task directly, outside a pass: the zip has no database entry, so the task
        // returns -2 and the stored database version stays 6.
        assertEquals(-2, service.getTasks()[0].run());
        assertEquals(6, GOUpdateService.getCurrentDatabaseVersion(app));
    }

    @Test
    public void versionBookkeeping() {
        // Both versions read -1 until set to the bundle version, 6 here;
        // resetCurrentDatabaseVersion brings the database version back to -1.
        assertEquals(-1, GOUpdateService.getCurrentDatabaseVersion(app));
        assertEquals(-1, GOUpdateService.getCurrentImagesVersion(app));
        bundleVersions();
        assertEquals(6, GOUpdateService.getCurrentDatabaseVersion(app));
        assertEquals(6, GOUpdateService.getCurrentImagesVersion(app));
        GOUpdateService.resetCurrentDatabaseVersion(app);
        assertEquals(-1, GOUpdateService.getCurrentDatabaseVersion(app));
    }

    private void bundleVersions() {
        GOUpdateService.initialiseDatabaseVersionToBundleVersion(app);
        GOUpdateService.initialiseImagesVersionToBundleVersion(app);
    }

    private void runPass() {
        // onHandleIntent runs on the test thread, so the pass completes before it returns. Idling
        // the main looper then delivers the queued local broadcasts before the asserts read
        // received.
        service.onHandleIntent(new Intent(app, GOUpdateService.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPassEnded() {
        // If the pass called finish() or error(), update() starts a new GOUpdateService. If
        // running were still true, nothing would be queued and the assertNotNull fails.
        GOUpdateManager.from(app).update();
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    private File hostFile(String url) {
        // Cuts TEASER_HOST off the URL, as FileHost does, so every URL passed here must start with
        // that host.
        File file = new File(host.getRoot(), url.substring(GOWebServiceUtils.TEASER_HOST.length()));
        file.getParentFile().mkdirs();
        return file;
    }

    private void write(String url, String text) throws IOException {
        Files.write(hostFile(url).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Each entry holds its own name as text. */
    private void zip(String url, String... entries) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(hostFile(url)))) {
            for (String entry : entries) {
                // Each entry's content is its own name, so read() of an unpacked file can be
                // compared with that name.
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
