/*
 * Holds the arguments of one AppsScreen call so that exactly the same call can be repeated when
 * its scope recomposes.
 */
package app.shield.ui;

import app.scan.AppScanResult;

/**
 * Restart lambda for the panel. It re-invokes ShieldTabScreens.AppsScreen with the result, scanning flag and
 * callbacks captured at construction.
 */
public final class SentinelPanelContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final AppScanResult result;
    public final boolean scanning;
    public final kotlin.jvm.functions.Function0 onScan;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * The change flags of the original call. invoke ORs in 1 and passes the result through
     * updateChangedFlags, ignoring the flags it is given itself.
     */
    public final int changed;

    public SentinelPanelContent(AppScanResult appScanResult, boolean scanning, kotlin.jvm.functions.Function0 onScan, kotlin.jvm.functions.Function1 onSelect, int changed) {
        super(2);
        this.result = appScanResult;
        this.scanning = scanning;
        this.onScan = onScan;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Every repeat uses the values captured at construction, never newer ones, until a new
        // instance replaces this one.
        ShieldTabScreens.AppsScreen(this.result, this.scanning, this.onScan, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
