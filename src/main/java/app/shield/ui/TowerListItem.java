package app.shield.ui;

import app.cellinfo.CellularAwarenessSummary;
import app.cellinfo.WarningIndicator;
import java.util.List;

/**
 * List item for the summary card. The border and the accent colour given to Advisory both follow
 * report.result.
 */
public final class TowerListItem extends b4.h_2 implements a4.f_2 {
    public final CellularAwarenessSummary $report;
    public final a4.c_2 $onTowerClick;
    public final List $towers;

    public TowerListItem(CellularAwarenessSummary report, List towers, a4.c_2 onTowerClick) {
        super(3);
        this.$report = report;
        this.$towers = towers;
        this.$onTowerClick = onTowerClick;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        r.b_2 item = (r.b_2) scope;
        c0.m_2 composer = (c0.m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        u3.d_2.Y(item, "$this$item");
        // When the changed bits masked with 81 equal exactly 16 and B() is true, only P() runs and
        // the card is not drawn again.
        if ((intValue & 81) == 16 && ((c0.r_2) composer).B()) {
            ((c0.r_2) composer).P();
        } else {
            // Ordinals 0, 1 and 2 pick warn, safe and high. Any other ordinal throws q3.o_2, so a
            // new result constant needs its own branch here.
            int ordinal = this.$report.result.ordinal();
            long color;
            if (ordinal == 0) {
                color = BandColors.levelColorWarn;
            } else if (ordinal == 1) {
                color = BandColors.levelColorSafe;
            } else if (ordinal == 2) {
                color = BandColors.bandColorHigh;
            } else {
                throw new q3.o_2();
            }
            // No border tint while there are no warning indicators
            u0.i_2 borderColor = this.$report.result == WarningIndicator.NO_CURRENT_WARNING_INDICATORS ? null : new u0.i_2(u0.i_2.b(color, 0.5f));
            t3.h_2.y(null, borderColor, c0.t_2.F(composer, 970817809, new Advisory(this.$report, color, this.$towers, this.$onTowerClick)), composer, 384, 1);
        }
        return q3.p_2.a;
    }
}
