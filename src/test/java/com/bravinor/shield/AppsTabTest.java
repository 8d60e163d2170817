/*
 * Drives MainActivity through ScreenDriver on the 'sideloaded' scenario: it opens the Apps tab,
 * starts a scan, polls until the scanning label is gone, then reads the findings on screen. One
 * test checks the score line and finding texts for the risky app. The other taps Open app settings
 * and checks the intent that Robolectric records as started.
 */
package com.bravinor.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h6000dp")
public class AppsTabTest {
    private MainActivity activity;
    private ScreenDriver screen;

    /** The 'sideloaded' phone: taps Apps, then Scan apps, and waits for the scan (it runs on Dispatchers.IO). */
    private void scan() throws Exception {
        KeystoreStandIn.install();
        DeviceScenario.apply(RuntimeEnvironment.getApplication(), "sideloaded");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = new ScreenDriver(activity);
        // Lets the startup frames run before the first tap.
        ScreenDriver.idle(200);
        screen.tap("Apps");
        screen.tap("Scan apps");
        // Polls at most 200 times, sleeping 50 ms and idling each time, which comes to at least 10
        // s. Once the loop ends the test goes on, and the assertions report a scan that has not
        // finished.
        for (int i = 0; i < 200 && screen.shows("Scanning…"); i++) {
            Thread.sleep(50);
            ScreenDriver.idle(20);
        }
    }

    /** Lets the last frames run: a frame still pending at the end stalls Compose in the next test of this JVM. */
    @After
    public void settle() {
        ScreenDriver.idle(1000);
    }

    @Test
    public void scanShowsTheFindingsOfTheRiskyApp() throws Exception {
        scan();
        // The score line counts two apps checked but only one finding.
        assertTrue(screen.shows("70/100 · 2 apps checked · 1 findings"));
        assertTrue(screen.shows("System Helper · Accessibility control with access to your texts"));
        assertTrue(screen.shows("sideloaded (not from a trusted store)"));
        assertTrue(screen.shows("Then uninstall \"System Helper\"."));
        // No text for an app labelled Notes appears among the results.
        assertFalse(screen.shows("Notes"));
    }

    @Test
    public void openAppSettingsStartsAppInfoForThatPackage() throws Exception {
        scan();
        screen.tap("Open app settings");
        // Robolectric records the intent the tap started, so the test can read it without
        // launching anything.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The data URI is "package:" followed by the flagged app's package name.
        assertEquals("package:com.example.helper", started.getDataString());
    }
}
