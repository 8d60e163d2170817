/*
 * Checks what the radio analyzer is fed, under Robolectric: CellInfoReader's result for missing
 * permissions, absent telephony and refused requests, and the freshness it gives cells of
 * different ages; MotionDetector's state over a window of accelerometer readings; and
 * CellBaselineStore's handling of a baseline file it cannot read. The reader helpers chain
 * together: lte builds one LTE cell with a fixed identity, freshness installs cells in the
 * TelephonyManager shadow and reads them, and read runs the suspend readCellInfo to completion.
 */
package app.cellinfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.os.SystemClock;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import androidx.security.crypto.EncryptedFile;
import com.bravinor.shield.KeystoreStandIn;
import com.bravinor.shield.baseband.CellBaseline;
import com.bravinor.shield.baseband.CellBaselineStore;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

/** What feeds the analyzer: the cell reader's failures and freshness, motion, and the stored baseline. */
@RunWith(RobolectricTestRunner.class)
public class RadioInputsTest {

    /**
     * Every read passes MotionState.UNKNOWN, so motion plays no part in these results.
     */
    private static ReadResult read(Context context) throws InterruptedException {
        CellInfoReader reader = new CellInfoReader(context);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> reader.readCellInfo(MotionState.UNKNOWN, continuation));
    }

    private static CellInfo lte(boolean registered, long measuredAtMs) {
        CellInfo cell = CellInfoLteBuilder.newBuilder().setRegistered(registered).setCellIdentity(CellIdentityLteBuilder
                .newBuilder().setMcc("262").setMnc("01").setTac(4101).setCi(21302).setPci(101).build()).build();
        // setTimeStamp takes nanoseconds, so a time of 5_000 ms becomes 5_000_000_000 ns.
        cell.setTimeStamp(measuredAtMs * 1_000_000L);
        return cell;
    }

    private static ReadFreshness freshness(Application app, CellInfo... cells) throws InterruptedException {
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallbackCellInfos(List.of(cells));
        // Anything other than an OkResult fails the test here with a ClassCastException.
        return ((OkResult) read(app)).observation.freshness;
    }

    @Test
    public void readerReportsMissingPermissionNoTelephonyAndHowFreshTheCellsAre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With READ_PHONE_STATE granted, fine location is the only permission reported missing.
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), ((MissingPermissionResult) read(app)).permissions);
        // This wrapper returns null for the telephony service and delegates every other name,
        // which the reader must report as NoTelephonyResult.
        Context noModem = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return Context.TELEPHONY_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };
        assertSame(NoTelephonyResult.INSTANCE, read(noModem));

        // The modem answers at once (the clock stands still), so no cell is ever newer than the request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Moving the clock a minute on keeps now - 40_000 a positive time; a timestamp of 0 is the
        // case meant to read as UNKNOWN_AGE.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        long now = SystemClock.elapsedRealtime();
        assertEquals(ReadFreshness.RATE_LIMITED, freshness(app, lte(true, now - 5_000)));
        // A registered cell measured 40 s before the read is STALE, while one 5 s old is only
        // RATE_LIMITED.
        assertEquals(ReadFreshness.STALE, freshness(app, lte(true, now - 40_000)));
        assertEquals(ReadFreshness.UNKNOWN_AGE, freshness(app, lte(true, 0)));
        // With only an unregistered cell there is no serving cell, which reads as MISSING.
        assertEquals(ReadFreshness.MISSING, freshness(app, lte(false, now - 5_000)));
        // The shadow still holds that unregistered cell, which comes back as the single neighbour.
        OkResult ok = (OkResult) read(app);
        assertNull(ok.observation.serving);
        assertEquals(1, ok.observation.neighbours.size());

        // A refused request is lost permission even when it comes with the timeout code.
        shadowOf(app.getSystemService(TelephonyManager.class)).setRequestCellInfoUpdateErrorValues(
                TelephonyManager.CellInfoCallback.ERROR_TIMEOUT, new SecurityException("revoked"));
        assertEquals(ReadFreshness.PERMISSION_LOST, ((OkResult) read(app)).observation.freshness);
    }

    @Test
    public void motionIsUnknownUntilTwelveReadingsThenFollowsTheLastThirty() {
        MotionDetector detector = new MotionDetector(RuntimeEnvironment.getApplication());
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Eleven readings of magnitude 9.8 are not enough to judge; the twelfth gives STATIONARY.
        assertEquals(MotionState.UNKNOWN, shake(detector, accelerometer, 11, 9.8f, 9.8f));
        assertEquals(MotionState.STATIONARY, shake(detector, accelerometer, 1, 9.8f, 9.8f));
        // Thirty readings alternating between 8 and 12 fill the window with movement.
        assertEquals(MotionState.MOVING, shake(detector, accelerometer, 30, 8f, 12f));
        // Other sensors are ignored; one moving reading left in the window still counts.
        shake(detector, ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE), 1, 9.8f, 9.8f);
        // After 29 still readings the window of 30 still holds one moving reading; the next still
        // reading pushes it out.
        assertEquals(MotionState.MOVING, shake(detector, accelerometer, 29, 9.8f, 9.8f));
        assertEquals(MotionState.STATIONARY, shake(detector, accelerometer, 1, 9.8f, 9.8f));
    }

    /** Feeds readings whose magnitude alternates between even and odd, and returns the state after. */
    private static MotionState shake(MotionDetector detector, Sensor sensor, int times, float even, float odd) {
        // i restarts at 0 on each call, so every call begins with the even value.
        for (int i = 0; i < times; i++) {
            detector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor)
                    .setValues(new float[]{0f, 0f, i % 2 == 0 ? even : odd}).build());
        }
        return detector.state;
    }

    @Test
    public void anUnreadableBaselineReadsAsEmptyAndIsDeleted() throws Exception {
        // Installed before the store is built, because the store's file is sealed with a keystore
        // master key.
        KeystoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        CellBaselineStore store = new CellBaselineStore(app);
        File file = new File(app.getFilesDir(), "cell_baseline.json.enc");
        // Not ciphertext at all.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("{\"areas\":{}}".getBytes(StandardCharsets.UTF_8));
        }
        // An equal new CellBaseline is the empty default.
        assertEquals(new CellBaseline(), store.readBaseline());
        assertFalse(file.exists());
        // Sealed properly, but not a baseline.
        EncryptedFile sealed = store.openEncryptedFile(file);
        // EncryptedFile refuses to open an existing file for output, so this write works only
        // because the read above deleted the file.
        try (FileOutputStream out = sealed.openFileOutput()) {
            // Valid JSON sealed with the store's own key, but with areas as an array where the
            // plain file had an object.
            out.write("{\"areas\":[1,2]}".getBytes(StandardCharsets.UTF_8));
        }
        // The file exists again, so its later absence comes from readBaseline deleting it.
        assertTrue(file.exists());
        assertEquals(new CellBaseline(), store.readBaseline());
        assertFalse(file.exists());
    }
}
