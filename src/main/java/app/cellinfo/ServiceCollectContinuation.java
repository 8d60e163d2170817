package app.cellinfo;

import com.bravinor.shield.baseband.ShieldMonitorService;

public final class ServiceCollectContinuation extends v3.c_2 {
    public ShieldMonitorService monitorService;
    public RadioThreatAnalyzer cellSnapshot;
    public ScanSession scanSession;
    public AnalyzerProfile analysis;
    public Object result;
    public int label;
    public final ShieldMonitorService owner;

    public ServiceCollectContinuation(
        ShieldMonitorService owner,
        t3.e_2 completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sampleOnce(
            null,
            null,
            this
        );
    }
}
