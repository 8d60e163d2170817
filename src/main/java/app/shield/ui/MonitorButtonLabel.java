package app.shield.ui;

import app.network.ui.r1_2;

import app.scan.ui.v0_2;

/**
 * Composable label lambda for two buttons. Variant 0 is the scan button and any other value is the
 * monitoring toggle. Both pick their text from active.
 */
public final class MonitorButtonLabel extends b4.h_2 implements a4.f_2 {

    public final int variant;
    public final boolean active;

    public MonitorButtonLabel(int variant, boolean active) {
        super(3);
        this.variant = variant;
        this.active = active;
    }

    /**
     * Unpacks the three untyped arguments and always returns q3.p_2.a. Both branches are
     * identical; variant only matters inside drawButtonLabel.
     */
    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        Object result;
        switch (this.variant) {
            case 0:
                drawButtonLabel((v0_2) scope, (c0.m_2) composer, ((Number) changed).intValue());
                result = q3.p_2.a;
                break;
            default:
                drawButtonLabel((v0_2) scope, (c0.m_2) composer, ((Number) changed).intValue());
                result = q3.p_2.a;
                break;
        }
        return result;
    }

    /**
     * Callers must pass a variant matching the button: 0 gives the scan wording, anything else the
     * monitoring wording.
     */
    public final void drawButtonLabel(v0_2 Button, c0.m_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                u3.d_2.Y(Button, "$this$Button");
                // Skip when the inputs did not change and recomposition may be skipped
                if ((changed & 81) == 16) {
                    c0.r_2 composerImpl = (c0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // While active, the label reads "Scanning…" instead of "Scan apps".
                r1_2.b(this.active ? "Scanning…" : "Scan apps", null, 0L, 0L, null, s1.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            default:
                u3.d_2.Y(Button, "$this$Button");
                if ((changed & 81) == 16) {
                    c0.r_2 composerImpl2 = (c0.r_2) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return;
                    }
                }
                r1_2.b(this.active ? "Stop monitoring" : "Start monitoring", null, 0L, 0L, null, s1.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
        }
    }
}
