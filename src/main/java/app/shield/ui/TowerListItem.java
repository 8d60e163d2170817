package app.shield.ui;

import app.cellinfo.CellularAwarenessSummary;
import app.cellinfo.WarningIndicator;
import app.components.ShieldComponents;
import java.util.List;

/**
 * List item for the summary card. The border and the accent colour given to CellularSentinelContent both follow
 * summary.result.
 */
public final class TowerListItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final CellularAwarenessSummary $summary;
    public final kotlin.jvm.functions.Function1 $onOpenRoute;
    public final List $settingsRoutes;

    public TowerListItem(CellularAwarenessSummary summary, List settingsRoutes, kotlin.jvm.functions.Function1 onOpenRoute) {
        super(3);
        this.$summary = summary;
        this.$settingsRoutes = settingsRoutes;
        this.$onOpenRoute = onOpenRoute;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the changed bits masked with 81 equal exactly 16 and getSkipping() is true, only skipToGroupEnd() runs and
        // the card is not drawn again.
        if ((intValue & 81) == 16 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        } else {
            // Ordinals 0, 1 and 2 pick warn, safe and muted. Any other ordinal throws kotlin.NoWhenBranchMatchedException, so a
            // new result constant needs its own branch here.
            int ordinal = this.$summary.result.ordinal();
            long color;
            if (ordinal == 0) {
                color = BandColors.levelColorWarn;
            } else if (ordinal == 1) {
                color = BandColors.levelColorSafe;
            } else if (ordinal == 2) {
                color = BandColors.textMuted;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // No border tint while there are no warning indicators
            Long borderColor = this.$summary.result == WarningIndicator.NO_CURRENT_WARNING_INDICATORS ? null : Long.valueOf(app.compose.ColorBridge.copy(color, 0.5f));
            ShieldComponents.InfoCard(null, borderColor, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 970817809, true, new CellularSentinelContent(this.$summary, color, this.$settingsRoutes, this.$onOpenRoute)), composer, 384, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
