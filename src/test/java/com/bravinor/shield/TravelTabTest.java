package com.bravinor.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import app.cellinfo.DataGeneration;
import app.cellinfo.MotionState;
import app.cellinfo.RadioObservation;
import app.cellinfo.ReadFreshness;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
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
public class TravelTabTest {
    private MainActivity activity;
    private ScreenDriver screen;

    /** The risky travel phone, last seen by the monitoring service on a Swiss 2G network, opens the Travel tab. */
    @Before
    public void openTravelTab() throws Exception {
        KeystoreStandIn.install();
        DeviceScenario.apply(RuntimeEnvironment.getApplication(), "travel");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.repository.getHistory().setValue(List.of(new RadioObservation(0L, null, List.of(), DataGeneration.G2,
                "ch", "22801", true, MotionState.UNKNOWN, ReadFreshness.FRESH, 0L, true)));
        screen = new ScreenDriver(activity);
        ScreenDriver.idle(500);
        screen.tap("Travel");
        waitFor("Where you are \u00b7 CH");
    }

    @Test
    public void travelTabGradesTheSettingsAndNotesTheCountry() {
        // adb, Wi-Fi scanning, Wi-Fi, Bluetooth, open-network notification (unset), roaming, 2G, monitoring
        assertEquals("[\u25b2 FAIL, \u25b2 FAIL, \u25b2 FAIL, \u25b2 FAIL, ? UNKNOWN, \u25cf PASS, \u25b2 FAIL, \u25b2 FAIL]",
                grades().toString());
        assertTrue(screen.shows("(GB \u2192 CH)"));
        assertTrue(screen.shows("(UNVERIFIED \u2014 informational only)"));
    }

    @Test
    public void recheckRegradesAChangedSetting() throws Exception {
        Settings.Global.putInt(activity.getContentResolver(), "adb_enabled", 0);
        screen.tap("Re-check settings");
        waitFor("USB debugging is off, so");
        assertEquals("\u25cf PASS", grades().get(0));
    }

    @Test
    public void openTheSettingStartsTheCheckSettingsScreenOrSaysItIsMissing() {
        screen.tap("Open the setting"); // the USB debugging row
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(
                new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS), "com.android.settings");
        screen.tap("Open the setting");
        assertNull(shadowOf(activity).getNextStartedActivity());
        screen.tap("Network");
        assertTrue(screen.shows("That Android settings page is not available on this handset build."));
    }

    /**
     * The report is built on the IO dispatcher: lets both threads run until the words show, then lets
     * Compose finish its frame (a frame still pending when a test ends is lost to the next test).
     */
    private void waitFor(String words) throws InterruptedException {
        for (int i = 0; i < 500 && !screen.shows(words); i++) {
            ScreenDriver.idle(20);
            Thread.sleep(10);
        }
        assertTrue(words, screen.shows(words));
        ScreenDriver.idle(300);
    }

    /** The check rows' grade badges, top to bottom. */
    private List<String> grades() {
        List<String> out = new ArrayList<>();
        for (String text : screen.texts()) {
            if (text.matches("[\u25cf\u25b2?] [A-Z]+")) {
                out.add(text);
            }
        }
        return out;
    }
}
