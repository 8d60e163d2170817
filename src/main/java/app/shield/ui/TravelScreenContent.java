package app.shield.ui;

import app.cellinfo.BasebandVerdict;
import app.cellinfo.CellularAwarenessSummary;
import app.gnss.AnalysisResult;
import java.util.List;

/**
 * Holds one call's arguments so that invoke can repeat that call to ShieldTabScreens.NetworkScreen.
 */
public final class TravelScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final BasebandVerdict $settings;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function1 $onDetails;
    public final kotlin.jvm.functions.Function1 $onTowerClick;
    public final boolean $showDetails;
    public final CellularAwarenessSummary $tracker;
    public final String $warning;
    public final List $towers;
    public final AnalysisResult $watchStatus;
    public final boolean $showWarning;

    public TravelScreenContent(BasebandVerdict settings, AnalysisResult watchStatus, String warning, boolean showWarning, boolean showDetails, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onDetails, CellularAwarenessSummary tracker, List towers, kotlin.jvm.functions.Function1 onTowerClick, int changed, int defaults) {
        super(2);
        this.$settings = settings;
        this.$watchStatus = watchStatus;
        this.$warning = warning;
        this.$showWarning = showWarning;
        this.$showDetails = showDetails;
        this.$onDismiss = onDismiss;
        this.$onDetails = onDetails;
        this.$tracker = tracker;
        this.$towers = towers;
        this.$onTowerClick = onTowerClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is read but not used. The captured $$changed goes through updateChangedFlags
        // with bit 1 set, and $$default is passed unchanged. Keep the argument order matched to
        // C's parameters.
        ShieldTabScreens.NetworkScreen(this.$settings, this.$watchStatus, this.$warning, this.$showWarning, this.$showDetails, this.$onDismiss, this.$onDetails, this.$tracker, this.$towers, this.$onTowerClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
