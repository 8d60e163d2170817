/*
 * Replays one NetworkScreen call when its recompose scope reruns. All twelve arguments are
 * captured at construction and never changed, and invoke passes them back in the same order
 * together with the current Composer.
 */
package app.shield.ui;

import app.cellinfo.BasebandVerdict;
import app.cellinfo.CellularAwarenessSummary;
import app.gnss.AnalysisResult;
import java.util.List;

/**
 * Holds one call's arguments so that invoke can repeat that call to ShieldTabScreens.NetworkScreen.
 */
public final class TravelScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * These hold the original call's change and default bitmasks, kept so that a replay sees the
     * same defaulted parameters.
     */
    public final int $$changed;
    public final int $$default;
    public final BasebandVerdict $verdict;
    public final kotlin.jvm.functions.Function0 $onToggleMonitoring;
    public final kotlin.jvm.functions.Function1 $onTravelModeChange;
    public final kotlin.jvm.functions.Function1 $onOpenRoute;
    public final boolean $travelMode;
    public final CellularAwarenessSummary $summary;
    public final String $statusMessage;
    public final List $settingsRoutes;
    public final AnalysisResult $satelliteAnalysis;
    public final boolean $monitoring;

    /**
     * Parameters follow NetworkScreen's order with changed and defaults last, so the call site can
     * forward its own arguments directly.
     */
    public TravelScreenContent(BasebandVerdict verdict, AnalysisResult satelliteAnalysis, String statusMessage, boolean monitoring, boolean travelMode, kotlin.jvm.functions.Function0 onToggleMonitoring, kotlin.jvm.functions.Function1 onTravelModeChange, CellularAwarenessSummary summary, List settingsRoutes, kotlin.jvm.functions.Function1 onOpenRoute, int changed, int defaults) {
        super(2);
        this.$verdict = verdict;
        this.$satelliteAnalysis = satelliteAnalysis;
        this.$statusMessage = statusMessage;
        this.$monitoring = monitoring;
        this.$travelMode = travelMode;
        this.$onToggleMonitoring = onToggleMonitoring;
        this.$onTravelModeChange = onTravelModeChange;
        this.$summary = summary;
        this.$settingsRoutes = settingsRoutes;
        this.$onOpenRoute = onOpenRoute;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is read but not used. The captured $$changed goes through updateChangedFlags
        // with bit 1 set, and $$default is passed unchanged. Keep the argument order matched to
        // NetworkScreen's parameters.
        ShieldTabScreens.NetworkScreen(this.$verdict, this.$satelliteAnalysis, this.$statusMessage, this.$monitoring, this.$travelMode, this.$onToggleMonitoring, this.$onTravelModeChange, this.$summary, this.$settingsRoutes, this.$onOpenRoute, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        // A rerun yields no value, so Unit is returned as Function2 requires.
        return kotlin.Unit.INSTANCE;
    }
}
