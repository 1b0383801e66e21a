/*
 * Checks that starting the application begins one OTA pass and that GOUpdateManager refuses
 * another until that pass ends.
 */
package com.allevan.android.goevent.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.allevan.android.goevent.goframework.manager.GOUpdateManager;
import com.allevan.android.goevent.goframework.ota.GOUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class GoeventApplicationTest {

    @Test
    public void startSetsOffOneUpdatePassAtATime() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // The application's onCreate ran when Robolectric built it, so the queue already holds the
        // first pass's GOUpdateService intent.
        assertEquals(GOUpdateService.class.getName(),
                shadowApp.getNextStartedService().getComponent().getClassName());

        GOUpdateManager manager = GOUpdateManager.from(app);
        manager.update();
        // running is still true, because no service ran to call finish(), so this update() queues
        // nothing.
        assertNull(shadowApp.getNextStartedService());

        manager.finish();
        manager.update();
        assertNotNull(shadowApp.getNextStartedService());

        // error() clears the flag just as finish() does, so a new pass can start after a failure.
        manager.error();
        manager.update();
        assertNotNull(shadowApp.getNextStartedService());
    }
}
