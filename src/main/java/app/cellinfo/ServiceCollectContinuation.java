/*
 * Continuation object for the owner's sample method. Its fields hold the service, scan session,
 * analyzer and profile across a suspension, while label and result track where and with what value
 * to resume.
 */
package app.cellinfo;

import com.bravinor.shield.baseband.ShieldMonitorService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCollectContinuation extends ContinuationImpl {
    public ShieldMonitorService monitorService;
    public RadioThreatAnalyzer cellSnapshot;
    public ScanSession scanSession;
    public AnalyzerProfile analysis;
    public Object result;
    public int label;
    public final ShieldMonitorService owner;

    public ServiceCollectContinuation(
        ShieldMonitorService owner,
        Continuation completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resumption it stores the delivered value, sets the sign bit of label, and re-enters
        // owner.sample with null for both arguments plus this object. Any state needed after
        // resumption therefore comes from this object's fields.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sample(
            null,
            null,
            this
        );
    }
}
