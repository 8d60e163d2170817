/*
 * Runs ShieldMonitorService directly through Robolectric controllers across two starts that share
 * the baseline file in the app's files directory. The test seeds that file, starts the service in
 * the home scenario, stops it, checks the file is unreadable as plain text yet holds the newly
 * learned tower, then starts a second service in the catcher scenario and expects a hostile alert.
 * Results are polled in real time with await, since the service works on its own thread.
 */
package com.bravinor.shield.baseband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import app.audit.ShieldRepository;
import app.cellinfo.BasebandVerdict;
import app.cellinfo.SuspicionLevel;
import com.bravinor.shield.DeviceScenario;
import com.bravinor.shield.KeystoreStandIn;
import com.bravinor.shield.ShieldApp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScenario.Modem.class)
public class ShieldMonitorServiceTest {

    /** A street Shield has watched for a while: two towers and an operator that only ever gave 4G. */
    private static final String KNOWN_STREET = "{\"areas\":{\"262-01-4101\":{\"areaKey\":\"262-01-4101\",\"cells\":{"
            + "\"21302\":{\"cellId\":21302,\"areaCode\":4101},\"21303\":{\"cellId\":21303,\"areaCode\":4101}},\"observations\":20}},"
            + "\"operators\":{\"262-01\":{\"operatorKey\":\"262-01\",\"generations\":[\"G4\"],\"observations\":20}}}";

    @Test
    public void watchesLearnsAlertsAndStops() throws Exception {
        KeystoreStandIn.install();
        ShieldApp app = (ShieldApp) RuntimeEnvironment.getApplication();
        ShieldRepository repository = app.repository;
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        CellBaselineStore store = new CellBaselineStore(app);
        // The seed is decoded with the store's own json settings and written through
        // writeBaseline, so it goes through the same sealing path the service later reads back.
        store.writeBaseline((CellBaseline) store.json.decodeFromString(CellBaseline.Companion.serializer(), KNOWN_STREET));

        // First start at home: a tower not learned yet is only a minor anomaly, and it is learned.
        DeviceScenario.apply(app, "home");
        // The first start passes no intent; startCommand uses flags 0 and start id 1, and later
        // starts use ids 2 and 3.
        ServiceController<ShieldMonitorService> first = Robolectric.buildService(ShieldMonitorService.class).create();
        first.startCommand(0, 1);
        await(() -> text(notifications, ShieldMonitorService.NOTIFICATION_ID).startsWith("Minor anomalies only"));
        BasebandVerdict verdict = repository.getVerdict().getValue();
        assertEquals(SuspicionLevel.NORMAL, verdict.level);
        // The home tower is neither of the two seeded cells, 21302 and 21303, so the first signal
        // is an unknown serving cell.
        assertEquals("cell.unknown_serving", verdict.signals.get(0).id);
        assertEquals("Watching · Normal · fresh reading", repository.getStatusMessage().getValue());
        assertEquals(verdict.summary, text(notifications, ShieldMonitorService.NOTIFICATION_ID));

        first.withIntent(new Intent(ShieldMonitorService.ACTION_STOP_MONITOR)).startCommand(0, 2);
        assertTrue(shadowOf(first.get()).isStoppedBySelf());
        assertFalse(repository.getMonitoring().getValue());
        // The controller does not destroy the service when it stops itself, so it is destroyed
        // here before the file is checked.
        first.destroy();

        // The file is sealed, and the next start reads it back: the learned home tower is known,
        // and a 2G tower nobody has seen in this well-known street makes the network hostile.
        File file = new File(app.getFilesDir(), "cell_baseline.json.enc");
        // ISO-8859-1 maps each byte to one character, so any file content decodes without loss and
        // the check searches the raw bytes for the operator key.
        assertFalse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains("262-01"));
        // A fresh store instance reads the file back, and the area seeded with 21302 and 21303 now
        // also holds 21301.
        assertTrue(new CellBaselineStore(app).readBaseline().areas.get("262-01-4101").cells.containsKey("21301"));
        DeviceScenario.apply(app, "catcher");
        ServiceController<ShieldMonitorService> second = Robolectric.buildService(ShieldMonitorService.class).create();
        second.startCommand(0, 3);
        await(() -> shadowOf(notifications).getNotification(ShieldMonitorService.ALERT_ID) != null);
        verdict = repository.getVerdict().getValue();
        assertEquals(SuspicionLevel.HOSTILE, verdict.level);
        // The hostile verdict here carries exactly two signals.
        assertEquals(2, verdict.signals.size());
        Notification alert = shadowOf(notifications).getNotification(ShieldMonitorService.ALERT_ID);
        assertEquals("This network looks hostile", shadowOf(alert).getContentTitle().toString());
        second.destroy();
    }

    /**
     * Returns an empty string when no notification has been posted, so the startsWith check in
     * await is simply false until one is.
     */
    private static String text(NotificationManager notifications, int id) {
        Notification notification = shadowOf(notifications).getNotification(id);
        return notification == null ? "" : shadowOf(notification).getContentText().toString();
    }

    /**
     * Polls up to 200 times every 50 ms, about 10 s, without running the main looper, then asserts
     * once more so a timeout fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
