package app.shield.ui;

import app.cellinfo.BasebandVerdict;
import app.cellinfo.CellularAwarenessSummary;
import app.gnss.AnalysisResult;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Builds the lazy column. The order of the item calls below is the order of the sections on screen.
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
    public final AnalysisResult $watchStatus;

    public TowerLazyContent(BasebandVerdict settings, AnalysisResult watchStatus, boolean showWarning, kotlin.jvm.functions.Function0 onDismiss, CellularAwarenessSummary tracker, List towers, kotlin.jvm.functions.Function1 onTowerClick, boolean showDetails, kotlin.jvm.functions.Function1 onDetails, String warning) {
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
        LazyListScope LazyColumn = (LazyListScope) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-957869038, true, new NetworkTabItem(4, this.$settings)));
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-826638085, true, new SentinelStatusItem(this.$watchStatus, this.$showWarning)));
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1811220954, true, new MonitorSwitchItem(this.$onDismiss, this.$showWarning)));
        // $tracker feeds both this summary card and the section added next.
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(154112697, true, new TowerListItem(this.$tracker, this.$towers, this.$onTowerClick)));
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1502995560, true, new NetworkTabItem(5, this.$tracker)));
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1134863479, true, new SentinelStatusItem(this.$onDetails, this.$showDetails)));
        BasebandVerdict basebandVerdict = this.$settings;
        // The entries section and its header appear only when settings is non-null and entries is
        // not empty; otherwise neither is added.
        if (basebandVerdict != null) {
            final List list = basebandVerdict.signals;
            if (!list.isEmpty()) {
                LazyColumn.item(null, null, (Function3) ComposableSingletons.whatShieldSawItem);
                final ElementMapper lockState = ElementMapper.DEFAULT;
                int size = list.size();
                IndexedItemMapper contentType = new IndexedItemMapper(lockState, list, 1);
                androidx.compose.runtime.internal.ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListEntryItem(list, basebandVerdict, 2));
                LazyColumn.items(size, null, contentType, (kotlin.jvm.functions.Function4) itemContent);
            }
        }
        // The warning section and sectionLambda3 always come last, whatever settings holds.
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-522244778, true, new NetworkTabItem(6, this.$warning)));
        LazyColumn.item(null, null, (Function3) ComposableSingletons.introItem);
        return kotlin.Unit.INSTANCE;
    }
}
