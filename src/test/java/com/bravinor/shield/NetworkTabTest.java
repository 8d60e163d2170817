/*
 * Checks the Network tab end to end under Robolectric: each test first calls launch, which applies
 * device scenarios and builds MainActivity, then drives the screen through ScreenDriver by its
 * visible texts. The app, activity and screen fields are shared by every step of a test, so launch
 * must come before any tap or await. Taps that start the monitoring service only queue intents;
 * ShieldLaunch.runServices turns them into a running service, and the controller it returns is
 * passed back for the stop. Because the service reads on its own thread, results are waited for
 * with await, which pumps the main looper and sleeps in real time.
 */
package com.bravinor.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import com.bravinor.shield.baseband.ShieldMonitorService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Network tab's jobs: monitoring on and off, travel mode, and the settings routes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h6000dp", shadows = DeviceScenario.Modem.class)
public class NetworkTabTest {
    /**
     * Robolectric gives each test a fresh application, so scenarios applied here do not carry into
     * the next test.
     */
    private final ShieldApp app = (ShieldApp) RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private ScreenDriver screen;

    /**
     * The keystore is installed and every scenario applied before the activity is built, so the
     * activity finds the phone in that state on creation; the 200 ms idle is ten 20 ms frames for
     * the first composition.
     */
    private void launch(String... scenarios) throws Exception {
        KeystoreStandIn.install();
        for (String scenario : scenarios) {
            DeviceScenario.apply(app, scenario);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = new ScreenDriver(activity);
        ScreenDriver.idle(200);
    }

    /** Lets the screen's animations end: a frame left pending would stall the next test's screen. */
    @After
    public void settle() {
        ScreenDriver.idle(1000);
    }

    @Test
    public void startShowsTheServiceReadingsAndStopEndsIt() throws Exception {
        launch("home");
        screen.tap("Start monitoring");
        // A null controller makes runServices create the service from the start intent the tap
        // just queued.
        ServiceController<ShieldMonitorService> service = ShieldLaunch.runServices(app, null);
        // The service reads on its own thread, so the status line only appears after waiting.
        await("Watching · Normal · fresh reading");
        assertTrue(screen.shows("score 0 · 1 samples · profile standard"));
        // The expected text is taken from the repository's own satellite summary, so the test
        // follows whatever that analysis produces.
        assertTrue(screen.shows(app.repository.getSatelliteAnalysis().getValue().summary));

        screen.tap("Stop monitoring");
        // The stop intent reaches the running service, which stops itself; runServices then
        // destroys it and returns null.
        assertNull(ShieldLaunch.runServices(app, service));
        // The controller still holds the destroyed instance, so its shadow can report that it
        // stopped itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(app.repository.getMonitoring().getValue());
        await("Start monitoring");
    }

    @Test
    public void travelModeSetsTheProfileAndAFlaggedRadioShowsItsSignals() throws Exception {
        launch("home", "catcher");
        // Travel mode is switched on before monitoring starts, so the first reading is taken with
        // the travel profile.
        screen.toggle("Travel mode");
        assertTrue(app.repository.getTravelMode().getValue());
        screen.tap("Start monitoring");
        ServiceController<ShieldMonitorService> service = ShieldLaunch.runServices(app, null);
        await("score 20 · 1 samples · profile travel");
        assertTrue(screen.shows("Suspicious network behaviour"));
        assertTrue(screen.shows("What Shield saw"));
        assertTrue(screen.shows("You are connected over 2G"));
        // This test never sends a stop intent, so the still-running service is destroyed here.
        service.destroy();
    }

    @Test
    public void settingsRouteStartsItsScreenAndAFailedStartShowsAMessage() throws Exception {
        launch("home");
        screen.tap("Open SIM / 2G controls");
        assertEquals(new ComponentName("com.android.phone", "com.android.phone.MobileNetworkSettings"),
                shadowOf(activity).getNextStartedActivity().getComponent());
        // The scenario is applied to the already running screen, so the same tap now fails to
        // start the page and must show the message.
        DeviceScenario.apply(app, "stale-settings");
        screen.tap("Open SIM / 2G controls");
        await("Android could not open that system settings page on this handset build.");
    }

    /** Lets the main looper run, in real time too (the service reads on its own thread), until the words show. */
    private void await(String words) throws InterruptedException {
        // At most 200 rounds of one 20 ms frame plus 30 ms of real sleep: about 4 s of looper time
        // and at least 6 s of wall time before giving up.
        for (int i = 0; i < 200 && !screen.shows(words); i++) {
            ScreenDriver.idle(20);
            Thread.sleep(30);
        }
        // On failure the message lists every text on the screen.
        assertTrue(words + " not in " + screen.texts(), screen.shows(words));
    }
}
