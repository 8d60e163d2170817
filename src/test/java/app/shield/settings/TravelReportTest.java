package app.shield.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.cellinfo.DataGeneration;
import app.cellinfo.MotionState;
import app.cellinfo.RadioObservation;
import app.cellinfo.ReadFreshness;
import com.bravinor.shield.DeviceScenario;
import com.bravinor.shield.MainActivity;
import hardening.TravelCheck;
import hardening.TravelReport;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TravelReportTest {

    @Test
    public void gradesTheSettingsAndNotesTheCountry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceScenario.apply(app, "travel");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the monitoring service last saw the phone on a Swiss 2G network
        activity.repository.getHistory().setValue(List.of(new RadioObservation(0L, null, List.of(), DataGeneration.G2,
                "ch", "22801", true, MotionState.UNKNOWN, ReadFreshness.FRESH, 0L, true)));
        MutableState<Object> holder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        TravelReport report = recheck(activity, holder);
        // adb, Wi-Fi scanning, Wi-Fi, Bluetooth, open-network notification (unset), roaming, 2G, monitoring
        assertEquals("[FAIL, FAIL, FAIL, FAIL, UNKNOWN, PASS, FAIL, FAIL]", grades(report));
        assertEquals("ch", report.situation.networkCountry);
        List<?> notes = report.situation.notes;
        assertEquals(4, notes.size());
        assertTrue(notes.get(1).toString().contains("(GB \u2192 CH)"));
        assertTrue(notes.get(3).toString().endsWith("(UNVERIFIED \u2014 informational only)"));

        Settings.Global.putInt(app.getContentResolver(), "adb_enabled", 0);
        assertEquals("[PASS, FAIL, FAIL, FAIL, UNKNOWN, PASS, FAIL, FAIL]", grades(recheck(activity, holder)));
    }

    /** Taps "Re-check settings" as the Travel tab does and waits for the new report. */
    private static TravelReport recheck(MainActivity activity, MutableState<Object> holder) throws Exception {
        Object before = holder.getValue();
        new ScanTriggerAction(activity, holder, 1).runAction();
        for (int i = 0; i < 500 && holder.getValue() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (TravelReport) holder.getValue();
    }

    private static String grades(TravelReport report) {
        List<Object> grades = new ArrayList<>();
        for (Object check : report.checks) {
            grades.add(((TravelCheck) check).status);
        }
        return grades.toString();
    }
}
