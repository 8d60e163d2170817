package app.shield.ui;

import c0.m_2;
import c0.t_2;
import q3.p_2;
import u3.d_2;

public final class ShieldContentHost extends b4.h_2 implements a4.e_2 {

    public final int changed;

    public ShieldContentHost(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object flagsArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) flagsArg).intValue();
        // Hands the composer to d_2.v along with changed, with bit 0 always forced on.
        d_2.v(composer, t_2.O0(this.changed | 1));
        return p_2.a;
    }
}
