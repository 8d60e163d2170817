package app.shield.ui;

import app.components.ShieldComponents;
import c0.m_2;
import c0.t_2;
import q3.p_2;

/**
 * Holds one VerticalSpacer call; n is passed unchanged as the spacer argument.
 */
public final class ShieldStepContent extends b4.h_2 implements a4.e_2 {
    public final int n;

    public final int changed;

    public ShieldStepContent(int n, int changed) {
        super(2);
        this.n = n;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object flagsArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) flagsArg).intValue();
        // Bit 0 is always forced on in the stored changed value before conversion.
        int updatedFlags = t_2.O0(this.changed | 1);
        ShieldComponents.VerticalSpacer(this.n, composer, updatedFlags);
        return p_2.a;
    }
}
