/*
 * Resumption point for CellInfoReader.readCellInfo. invokeSuspend stores the delivered result,
 * flags stateBits, and calls readCellInfo again with this object, passing null as its first
 * argument.
 */
package app.cellinfo;

import android.telephony.TelephonyManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public CellInfoReader owner;
    public int stateBits;
    public Object result;
    public final CellInfoReader scanner;
    public long startMs;
    public TelephonyManager telephony;
    public MotionState motion;

    public ScanContinuation(CellInfoReader scanner, Continuation continuation) {
        super(continuation);
        this.scanner = scanner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the sign bit; OR-ing sets it and keeps any lower bits already
        // present.
        this.stateBits |= Integer.MIN_VALUE;
        return this.scanner.readCellInfo(null, this);
    }
}
