/*
 * onCellInfo passes the reported list straight through. onError first picks a failure reason, then
 * still attempts a direct read through CellInfoReader, so the waiting coroutine gets whatever
 * cells are available. The reader and TelephonyManager fields are used only for that fallback.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CancellableContinuation;

import android.telephony.TelephonyManager;

import java.util.List;

/**
 * Hands the result of one asynchronous cell-info request to the waiting
 * continuation. Each error path maps to a read freshness, so a failed read
 * is reported as such rather than as an empty success.
 */
public final class CellInfoListener extends TelephonyManager.CellInfoCallback {
    public final CancellableContinuation continuation;
    public final CellInfoReader reader;
    public final TelephonyManager telephony;

    public CellInfoListener(CancellableContinuation continuation,
                            CellInfoReader reader,
                            TelephonyManager telephony) {
        this.continuation = continuation;
        this.reader = reader;
        this.telephony = telephony;
    }

    @Override
    public final void onCellInfo(List cellInfo) {
        CancellableContinuation continuation = this.continuation;
        Intrinsics.checkNotNullParameter(cellInfo, "cellInfo");
        // Resuming only while the continuation is active drops a callback that arrives after the
        // waiting coroutine was cancelled. A successful scan carries a null freshness reason.
        if (continuation.isActive()) {
            continuation.resumeWith(new CellScan(cellInfo, null));
        }
    }

    @Override
    public final void onError(int errorCode, Throwable exception) {
        CancellableContinuation continuation = this.continuation;
        if (continuation.isActive()) {
            // Exception type wins over the error code, so a SecurityException with ERROR_TIMEOUT
            // still maps to PERMISSION_LOST. Every reason chosen here has usable set to false in
            // ReadFreshness.
            ReadFreshness reason = exception instanceof SecurityException
                    ? ReadFreshness.PERMISSION_LOST
                    : exception instanceof UnsupportedOperationException
                    ? ReadFreshness.UNSUPPORTED
                    : errorCode == TelephonyManager.CellInfoCallback.ERROR_TIMEOUT
                    ? ReadFreshness.TIMED_OUT
                    : ReadFreshness.CACHED;
            CellScan scan;
            try {
                CellInfoReader reader = this.reader;
                TelephonyManager telephony = this.telephony;
                reader.getClass();
                // The fallback read goes through CellInfoReader, so the scan may still hold cells
                // while carrying the non-fresh reason chosen above.
                List cells = CellInfoReader.getAllCellInfoSafe(telephony);
                scan = new CellScan(cells, reason);
            } catch (SecurityException ignored) {
                // Fallback read was refused: report an empty scan with lost permission.
                scan = new CellScan(CollectionsKt.emptyList(), ReadFreshness.PERMISSION_LOST);
            }
            continuation.resumeWith(scan);
        }
    }
}
