package app.shield.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.cellinfo.BasebandVerdict;
import app.cellinfo.CellularAwarenessSummary;
import app.cellinfo.SuspicionLevel;
import app.components.ShieldComponents;
import app.scan.ui.ScanScreenContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Merged lazy-list items of the Network tab (TowerLazyContent), chosen by kind: 4 the "Network
 * around you" card for the verdict, 5 the Android system warnings card for the summary, 6 the
 * status message line.
 */
public final class NetworkTabItem extends Lambda implements Function3 {
    public final int kind;
    public final Object state;

    public NetworkTabItem(int kind, Object state) {
        super(3);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 4: {
                // The card is tinted by the verdict's level once there is one and it is not NORMAL.
                BasebandVerdict verdict = (BasebandVerdict) this.state;
                SuspicionLevel level = verdict != null ? verdict.level : SuspicionLevel.NORMAL;
                long color = verdict != null ? Palette.forLevel(level) : Palette.muted;
                Long tint = verdict != null && level != SuspicionLevel.NORMAL ? Long.valueOf(color) : null;
                ShieldComponents.InfoCard(null, tint, ComposableLambdaKt.composableLambda(composer, -1391340122, true,
                        new WatchCardContent(verdict, level, color, 1)), composer, 384, 1);
                break;
            }
            case 5:
                ShieldComponents.InfoCard(null, null, ComposableLambdaKt.composableLambda(composer, 1482930181, true,
                        new ScanScreenContent(11, (CellularAwarenessSummary) this.state)), composer, 384, 3);
                break;
            default:
                ShieldComponents.BodyText((String) this.state, null, composer, 0, 2);
                break;
        }
        return Unit.INSTANCE;
    }
}
