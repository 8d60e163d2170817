package app.shield.ui;

/**
 * Stored by TowerPanel in its scope; j repeats the TowerPanel call with the captured arguments.
 */
public final class ContentWrapper extends b4.h_2 implements a4.e_2 {
    public final a4.e_2 $content;
    public final boolean $darkTheme;
    public final int $$changed;
    public final int $$default;

    public ContentWrapper(boolean darkTheme, a4.e_2 content, int changed, int defaults) {
        super(2);
        this.$darkTheme = darkTheme;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is set in the changed flags before O0, and $$default passes through untouched.
        int updatedFlags = c0.t_2.O0(this.$$changed | 1);
        TowerPanelKt.TowerPanel(this.$darkTheme, this.$content, composer, updatedFlags, this.$$default);
        return q3.p_2.a;
    }
}
