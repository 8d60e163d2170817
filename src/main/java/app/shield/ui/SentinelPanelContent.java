package app.shield.ui;

import app.scan.AppScanResult;

/**
 * Restart lambda for the panel. It re-invokes u3.d_2.w with the result, scanning flag and
 * callbacks captured at construction.
 */
public final class SentinelPanelContent extends b4.h_2 implements a4.e_2 {
    public final AppScanResult result;
    public final boolean scanning;
    public final a4.a_2 onScan;
    public final a4.c_2 onSelect;
    public final int changed;

    public SentinelPanelContent(AppScanResult appScanResult, boolean scanning, a4.a_2 onScan, a4.c_2 onSelect, int changed) {
        super(2);
        this.result = appScanResult;
        this.scanning = scanning;
        this.onScan = onScan;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed argument is ignored. The stored flags are reused with bit 0 set.
        u3.d_2.w(this.result, this.scanning, this.onScan, this.onSelect, composer, c0.t_2.O0(this.changed | 1));
        return q3.p_2.a;
    }
}
