/*
 * Starts ShieldMonitorService with Robolectric's ServiceController, applies device scenarios, and
 * polls the repository's satellite analysis until a predicate matches. The single test goes
 * through a healthy home scenario, then L1 jamming, then stops and restarts the service under
 * scenarios without location permission and with GPS off, and checks the unavailable reasons
 * against MonitorState messages.
 */
package com.bravinor.shield;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.cellinfo.SuspicionLevel;
import app.gnss.AnalysisResult;
import app.gnss.MonitorState;
import com.bravinor.shield.baseband.ShieldMonitorService;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The satellite watch: the service's loop turns the scenario's satellites into the repository's analysis. */
@RunWith(RobolectricTestRunner.class)
public class GnssWatchTest {
    private final ShieldApp app = (ShieldApp) RuntimeEnvironment.getApplication();

    @Test
    public void serviceReportsHealthyJammedDeniedAndProviderOff() throws Exception {
        DeviceScenario.apply(app, "home");
        // Start id 1 with no flags; the service's loop begins with this start command.
        ServiceController<ShieldMonitorService> service = Robolectric.buildService(ShieldMonitorService.class).create().startCommand(0, 1);
        // The collector listens from the start command on, so the satellites are fed again.
        DeviceScenario.apply(app, "home");
        AnalysisResult healthy = await(r -> r.unavailableReason == null);
        assertEquals(SuspicionLevel.NORMAL, healthy.level);
        assertEquals("Normal: Satellite radio healthy. 6 satellites visible, 5 used in navigation fix.", healthy.summary);

        DeviceScenario.apply(app, "gnss-l1-jam");
        // Waits for the first analysis that is not NORMAL.
        AnalysisResult jammed = await(r -> r.level != SuspicionLevel.NORMAL);
        assertEquals(SuspicionLevel.SUSPICIOUS, jammed.level);
        assertEquals("gnss.l1_selective_jamming", jammed.signals.get(0).id);

        restart(service, "no-location");
        await(r -> MonitorState.PERMISSION_DENIED.message.equals(r.unavailableReason));
        restart(service, "gps-off");
        await(r -> MonitorState.PROVIDER_OFF.message.equals(r.unavailableReason));
        service.destroy();
    }

    private void restart(ServiceController<ShieldMonitorService> service, String scenario) throws Exception {
        // A stop-action start command ends monitoring, the next scenario is applied, and a plain
        // start command begins again, so the new loop reads the changed permission or provider
        // state.
        service.withIntent(new Intent(ShieldMonitorService.ACTION_STOP_MONITOR)).startCommand(0, 2);
        DeviceScenario.apply(app, scenario);
        service.withIntent(new Intent()).startCommand(0, 3);
    }

    /** Waits up to 20 s (the loop runs every 8 s) for an analysis that matches. */
    private AnalysisResult await(Predicate<AnalysisResult> match) throws InterruptedException {
        // 400 rounds of 50 ms sleep come to 20 s. Each round first idles the main looper so that
        // posted repository updates are applied before the value is read.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AnalysisResult result = app.repository.getSatelliteAnalysis().getValue();
            if (result != null && match.test(result)) {
                return result;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no matching analysis; last: " + app.repository.getSatelliteAnalysis().getValue().summary);
    }
}
