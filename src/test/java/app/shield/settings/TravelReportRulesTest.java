/*
 * Robolectric tests that build a TravelReport the way the Travel tab does: they seed the app
 * repository with the monitoring flag, the set of countries seen and a one-entry radio history,
 * then run TravelReportBuilder to completion against a MainActivity that uses that repository.
 * They check the status of each of the eight checks in order, the summary line, and the roaming
 * and new-country notes in the situation.
 */
package app.shield.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiManager;

import app.cellinfo.DataGeneration;
import app.cellinfo.MotionState;
import app.cellinfo.RadioObservation;
import app.cellinfo.ReadFreshness;

import com.bravinor.shield.DeviceScenario;
import com.bravinor.shield.MainActivity;
import com.bravinor.shield.ShieldApp;

import hardening.CheckStatus;
import hardening.TravelCheck;
import hardening.TravelReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The travel report built the way the Travel tab builds it, from settings, radio history and countries seen. */
@RunWith(RobolectricTestRunner.class)
public class TravelReportRulesTest {
    /**
     * Each test writes into this application's repository, and the report is built from those
     * values.
     */
    private final ShieldApp app = (ShieldApp) RuntimeEnvironment.getApplication();

    @Test
    public void homeCountryIsQuietAndANewCountryIsNoted() throws Exception {
        // The homebound scenario sets up the device so that all eight checks pass.
        DeviceScenario.apply(app, "homebound");
        app.repository.getMonitoring().setValue(true);
        app.repository.getCountries().setValue(Set.of("GB"));
        lastSeenIn("gb");
        TravelReport home = report();
        assertEquals("[PASS, PASS, PASS, PASS, PASS, PASS, PASS, PASS]", statuses(home));
        assertEquals("Travel hardening: everything Shield can check is set correctly.", home.summary);
        // The stored "GB" matches network "gb": not roaming, not new, only the universal note.
        assertEquals(false, home.situation.roaming || home.situation.newCountry);
        assertEquals(1, home.situation.notes.size());

        // The countries seen stay {"GB"} while the last network moves to "fr", so the report shows
        // roaming and a new country and adds two notes to the universal one.
        lastSeenIn("fr");
        TravelReport abroad = report();
        assertTrue(abroad.situation.roaming && abroad.situation.newCountry);
        assertEquals(3, abroad.situation.notes.size());
        // Both ends of the arrow are upper case, even though the network country came in as "fr".
        assertTrue(abroad.situation.notes.get(1).toString().contains("(GB \u2192 FR)"));
        assertTrue(abroad.situation.notes.get(2).toString().startsWith("Shield has never been on a network here"));
        // The situation notes do not affect the checks: all eight still pass abroad.
        assertEquals(8, abroad.pass);
    }

    @Test
    public void unreadableSettingsAreUnknownAndOnlyThenNamedInTheSummary() throws Exception {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        // With Wi-Fi off and scanning unavailable, the two Wi-Fi checks pass. No scenario is
        // applied here, so adb, Bluetooth, the open-network notification and roaming read UNKNOWN.
        wifi.setWifiEnabled(false);
        shadowOf(wifi).setIsScanAlwaysAvailable(false);
        app.repository.getMonitoring().setValue(true);
        app.repository.getCountries().setValue(Set.of("gb"));
        lastSeenIn("gb");
        TravelReport report = report();
        // adb, Wi-Fi scanning, Wi-Fi, Bluetooth, open-network notification, roaming, 2G, monitoring
        assertEquals("[UNKNOWN, PASS, PASS, UNKNOWN, UNKNOWN, UNKNOWN, PASS, PASS]", statuses(report));
        // The summary counts the UNKNOWN checks (4 here) only because nothing failed.
        assertEquals("Travel hardening: nothing failed, but 4 item(s) could not be read.", report.summary);
        assertEquals("Could not read the USB debugging setting.", ((TravelCheck) report.checks.get(0)).detail);
        // An unreadable check carries a detail message but no fix.
        assertEquals(null, ((TravelCheck) report.checks.get(0)).fix);
    }

    /** Puts one 4G observation in the given network country into the radio history. */
    private void lastSeenIn(String country) {
        // The network country is the only field the tests vary; the operator "23415", G4 and the
        // other fields stay the same.
        app.repository.getHistory().setValue(List.of(new RadioObservation(0L, null, List.of(), DataGeneration.G4,
                country, "23415", true, MotionState.UNKNOWN, ReadFreshness.FRESH, 0L, true)));
    }

    private TravelReport report() throws Exception {
        // The activity is built but not set up, and it is given the app repository, so the builder
        // reads the values the test seeded.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.repository = app.repository;
        // runBlocking runs the builder on this thread until it finishes, and returns its result as
        // the report.
        return (TravelReport) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TravelReportBuilder(activity, null));
    }

    /**
     * Gives the check statuses in report order, as in "[PASS, UNKNOWN, …]".
     */
    private static String statuses(TravelReport report) {
        List<CheckStatus> out = new ArrayList<>();
        for (Object check : report.checks) {
            out.add(((TravelCheck) check).status);
        }
        return out.toString();
    }
}
