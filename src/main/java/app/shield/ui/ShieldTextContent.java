package app.shield.ui;

import app.components.ShieldComponents;
import c0.m_2;
import c0.t_2;
import o0.o_2;
import q3.p_2;

/**
 * Holds the arguments for one CalloutText call and replays them when j() receives a composer.
 */
public final class ShieldTextContent extends b4.h_2 implements a4.e_2 {
    public final String text;

    public final o_2 modifier;

    public final long color;

    public final int changed;

    public final int defaults;

    public ShieldTextContent(String text, o_2 modifier, long color, int changed, int defaults) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object composerArg, Object flagsArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) flagsArg).intValue();
        // The stored changed value always gets bit 0 set before t_2.O0 converts it.
        ShieldComponents.CalloutText(this.text, this.modifier, this.color, composer, t_2.O0(this.changed | 1), this.defaults);
        return p_2.a;
    }
}
