package com.bravinor.shield;

import android.os.Build;
import android.os.SystemClock;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import java.time.Duration;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The modem stand-in: Robolectric answers a cell-info request at once with unstamped cells; a
 * modem answers after 400 ms with the scenario's cells measured 200 ms into the request.
 */
@Implements(TelephonyManager.class)
public class ModemStandIn extends ShadowTelephonyManager {
    @Implementation(minSdk = Build.VERSION_CODES.Q)
    @Override
    protected void requestCellInfoUpdate(Executor executor, Object callback) {
        for (CellInfo cell : getAllCellInfo()) {
            cell.setTimeStamp((SystemClock.elapsedRealtime() + 200) * 1_000_000L);
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        super.requestCellInfoUpdate(executor, callback);
    }
}
