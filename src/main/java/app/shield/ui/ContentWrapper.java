package app.shield.ui;

/**
 * Stored by TowerPanel in its scope; invoke repeats the TowerPanel call with the captured arguments.
 */
public final class ContentWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $content;
    public final boolean $darkTheme;
    public final int $$changed;
    public final int $$default;

    public ContentWrapper(boolean darkTheme, kotlin.jvm.functions.Function2 content, int changed, int defaults) {
        super(2);
        this.$darkTheme = darkTheme;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is set in the changed flags before updateChangedFlags, and $$default passes through untouched.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TowerPanelKt.TowerPanel(this.$darkTheme, this.$content, composer, updatedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
