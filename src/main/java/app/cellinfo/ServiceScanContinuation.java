/*
 * Continuation object for the owner's runMonitorLoop. Its fields hold the service, scan session
 * and analyzer across a suspension.
 */
package app.cellinfo;

import com.bravinor.shield.baseband.ShieldMonitorService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceScanContinuation extends ContinuationImpl {
    public ShieldMonitorService monitorService;
    public ScanSession scanSession;
    public RadioThreatAnalyzer cellSnapshot;
    public Object result;
    public int label;
    public final ShieldMonitorService owner;

    public ServiceScanContinuation(
        ShieldMonitorService owner,
        Continuation completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resumption it stores the delivered value, sets the sign bit of label, and re-enters
        // runMonitorLoop with a null argument and this object, so saved state comes from these
        // fields.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runMonitorLoop(null, this);
    }
}
