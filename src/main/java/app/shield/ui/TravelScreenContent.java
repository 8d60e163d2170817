package app.shield.ui;

import app.cellinfo.BasebandVerdict;
import app.cellinfo.CellularAwarenessSummary;
import app.gnss.WatchStatus;
import java.util.List;

/**
 * Holds one call's arguments so that j can repeat that call to u3.d_2.C.
 */
public final class TravelScreenContent extends b4.h_2 implements a4.e_2 {
    public final int $$changed;
    public final int $$default;
    public final BasebandVerdict $settings;
    public final a4.a_2 $onDismiss;
    public final a4.c_2 $onDetails;
    public final a4.c_2 $onTowerClick;
    public final boolean $showDetails;
    public final CellularAwarenessSummary $tracker;
    public final String $warning;
    public final List $towers;
    public final WatchStatus $watchStatus;
    public final boolean $showWarning;

    public TravelScreenContent(BasebandVerdict settings, WatchStatus watchStatus, String warning, boolean showWarning, boolean showDetails, a4.a_2 onDismiss, a4.c_2 onDetails, CellularAwarenessSummary tracker, List towers, a4.c_2 onTowerClick, int changed, int defaults) {
        super(2);
        this.$settings = settings;
        this.$watchStatus = watchStatus;
        this.$warning = warning;
        this.$showWarning = showWarning;
        this.$showDetails = showDetails;
        this.$onDismiss = onDismiss;
        this.$onDetails = onDetails;
        this.$tracker = tracker;
        this.$towers = towers;
        this.$onTowerClick = onTowerClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is read but not used. The captured $$changed goes through O0
        // with bit 1 set, and $$default is passed unchanged. Keep the argument order matched to
        // C's parameters.
        u3.d_2.C(this.$settings, this.$watchStatus, this.$warning, this.$showWarning, this.$showDetails, this.$onDismiss, this.$onDetails, this.$tracker, this.$towers, this.$onTowerClick, composer, c0.t_2.O0(this.$$changed | 1), this.$$default);
        return q3.p_2.a;
    }
}
