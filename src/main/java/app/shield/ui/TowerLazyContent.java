package app.shield.ui;

import app.cellinfo.BasebandVerdict;
import app.cellinfo.CellularAwarenessSummary;
import app.gnss.WatchStatus;
import java.util.List;

import r.b0_2;

/**
 * Builds the lazy column. The order of the j calls below is the order of the sections on screen.
 */
public final class TowerLazyContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BasebandVerdict $settings;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function1 $onDetails;
    public final kotlin.jvm.functions.Function1 $onTowerClick;
    public final boolean $showDetails;
    public final boolean $showWarning;
    public final CellularAwarenessSummary $tracker;
    public final String $warning;
    public final List $towers;
    public final WatchStatus $watchStatus;

    public TowerLazyContent(BasebandVerdict settings, WatchStatus watchStatus, boolean showWarning, kotlin.jvm.functions.Function0 onDismiss, CellularAwarenessSummary tracker, List towers, kotlin.jvm.functions.Function1 onTowerClick, boolean showDetails, kotlin.jvm.functions.Function1 onDetails, String warning) {
        super(1);
        this.$settings = settings;
        this.$watchStatus = watchStatus;
        this.$showWarning = showWarning;
        this.$onDismiss = onDismiss;
        this.$tracker = tracker;
        this.$towers = towers;
        this.$onTowerClick = onTowerClick;
        this.$showDetails = showDetails;
        this.$onDetails = onDetails;
        this.$warning = warning;
    }

    @Override
    public final Object invoke(Object receiver) {
        b0_2 LazyColumn = (b0_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        b0_2.j(LazyColumn, new androidx.compose.runtime.internal.ComposableLambda(-957869038, new androidx.compose.foundation.layout.d_2(4, this.$settings), true));
        b0_2.j(LazyColumn, new androidx.compose.runtime.internal.ComposableLambda(-826638085, new ToggleSection(this.$watchStatus, this.$showWarning), true));
        b0_2.j(LazyColumn, new androidx.compose.runtime.internal.ComposableLambda(1811220954, new DismissibleSection(this.$onDismiss, this.$showWarning), true));
        // $tracker feeds both this summary card and the section added next.
        b0_2.j(LazyColumn, new androidx.compose.runtime.internal.ComposableLambda(154112697, new TowerListItem(this.$tracker, this.$towers, this.$onTowerClick), true));
        b0_2.j(LazyColumn, new androidx.compose.runtime.internal.ComposableLambda(-1502995560, new androidx.compose.foundation.layout.d_2(5, this.$tracker), true));
        b0_2.j(LazyColumn, new androidx.compose.runtime.internal.ComposableLambda(1134863479, new ToggleSection(this.$onDetails, this.$showDetails), true));
        BasebandVerdict basebandVerdict = this.$settings;
        // The entries section and its header appear only when settings is non-null and entries is
        // not empty; otherwise neither is added.
        if (basebandVerdict != null) {
            final List list = basebandVerdict.entries;
            if (!list.isEmpty()) {
                b0_2.j(LazyColumn, ComposableSingletons.sectionLambda2);
                final LockState lockState = LockState.DEFAULT;
                int size = list.size();
                IndexedLambda contentType = new IndexedLambda(lockState, list, 1);
                androidx.compose.runtime.internal.ComposableLambda itemContent = new androidx.compose.runtime.internal.ComposableLambda(-632812321, new IndexedItemContent(list, basebandVerdict, 2), true);
                ((r.i_2) LazyColumn).e.a(size, new r.f_2(null, contentType, itemContent));
            }
        }
        // The warning section and sectionLambda3 always come last, whatever settings holds.
        b0_2.j(LazyColumn, new androidx.compose.runtime.internal.ComposableLambda(-522244778, new androidx.compose.foundation.layout.d_2(6, this.$warning), true));
        b0_2.j(LazyColumn, ComposableSingletons.sectionLambda3);
        return kotlin.Unit.INSTANCE;
    }
}
