package app.cellinfo;

import com.bravinor.shield.baseband.ShieldMonitorService;

public final class ServiceScanContinuation extends v3.c_2 {
    public ShieldMonitorService monitorService;
    public ScanSession scanSession;
    public RadioThreatAnalyzer cellSnapshot;
    public Object result;
    public int label;
    public final ShieldMonitorService owner;

    public ServiceScanContinuation(
        ShieldMonitorService owner,
        t3.e_2 completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        // The resumed value is stored before re-entering runMonitorLoop with this object as the
        // continuation.
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the other bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return ShieldMonitorService.runMonitorLoop(this.owner, null, this);
    }
}
