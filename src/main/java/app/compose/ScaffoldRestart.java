package app.compose;

/**
 * Holds every argument of one ScaffoldBridge.Scaffold call so the same call can be repeated later with the same
 * values.
 */
public final class ScaffoldRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 topBar;
    public final kotlin.jvm.functions.Function2 bottomBar;
    public final kotlin.jvm.functions.Function2 snackbarHost;
    public final kotlin.jvm.functions.Function2 floatingActionButton;
    public final int fabPosition;
    public final long containerColor;
    public final long contentColor;
    public final androidx.compose.foundation.layout.WindowInsets contentWindowInsets;
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;
    public final int defaults;

    public ScaffoldRestart(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 snackbarHost, kotlin.jvm.functions.Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, androidx.compose.foundation.layout.WindowInsets contentWindowInsets, kotlin.jvm.functions.Function3 content, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.fabPosition = fabPosition;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.contentWindowInsets = contentWindowInsets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Restarts the composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always ORed into the captured flags before the repeat. The changed value passed
        // to invoke is read but never used.
        ScaffoldBridge.Scaffold(this.modifier, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.fabPosition, this.containerColor, this.contentColor, this.contentWindowInsets, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

}
