package app.compose;

public final class TabIndicatorRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final TabIndicator indicator;
    public final androidx.compose.ui.Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int defaults;

    public TabIndicatorRestart(TabIndicator indicator, androidx.compose.ui.Modifier modifier, float thickness, long color, int changed, int defaults) {
        super(2);
        this.indicator = indicator;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Restarts the composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Re-enters TabIndicator.Indicator with the values it had already resolved. Bit 0 is forced into
        // changed and defaults is passed on unchanged.
        this.indicator.Indicator(this.modifier, this.thickness, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

}
