package app.shield.ui;

import app.components.ShieldComponents;
import c0.m_2;
import c0.t_2;
import o0.o_2;
import q3.p_2;

public final class ActionButtonContent extends b4.h_2 implements a4.e_2 {
    public final int variant;

    public final String text;

    public final o_2 modifier;

    public final int changed;

    public final int defaults;

    /**
     * Constructor order differs from field order: variant is the last argument here but the first
     * field assigned.
     */
    public ActionButtonContent(String text, o_2 modifier, int changed, int defaults, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 0 draws HeadlineText and 1 draws BodyText. Any other value, negatives included,
     * falls through to SectionTitle with the same arguments.
     */
    public final void render(m_2 composer, int flags) {
        switch (this.variant) {
            case 0:
                ShieldComponents.HeadlineText(this.text, this.modifier, composer, t_2.O0(this.changed | 1), this.defaults);
                return;
            case 1:
                ShieldComponents.BodyText(this.text, this.modifier, composer, t_2.O0(this.changed | 1), this.defaults);
                return;
            default:
                ShieldComponents.SectionTitle(this.text, this.modifier, composer, t_2.O0(this.changed | 1), this.defaults);
                return;
        }
    }

    @Override
    public final Object j(Object composerArg, Object flagsArg) {
        // Every case makes the same call, and render() does the real dispatch, so a new variant
        // only needs a case there.
        p_2 unit = p_2.a;
        switch (this.variant) {
            case 0:
                render((m_2) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 1:
                render((m_2) composerArg, ((Number) flagsArg).intValue());
                return unit;
            default:
                render((m_2) composerArg, ((Number) flagsArg).intValue());
                return unit;
        }
    }
}
