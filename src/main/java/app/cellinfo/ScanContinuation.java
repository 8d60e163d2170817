package app.cellinfo;

import android.telephony.TelephonyManager;

public final class ScanContinuation extends v3.c_2 {
    public CellInfoReader owner;
    public int stateBits;
    public Object result;
    public final CellInfoReader scanner;
    public long startMs;
    public TelephonyManager telephony;
    public MotionState motion;

    public ScanContinuation(CellInfoReader scanner, t3.e_2 continuation) {
        super(continuation);
        this.scanner = scanner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Setting the sign bit of stateBits marks this as a resumption before readCellInfo is
        // entered again with this object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.scanner.readCellInfo(null, this);
    }
}
