/*
 * Fills the network tab's LazyColumn from the values captured at construction: verdict, satellite
 * analysis, monitoring and travel-mode flags, summary, settings routes and status message. invoke
 * adds one item per section. Each item is a composable lambda instance under a fixed key and wraps
 * an item class that receives only the values it needs, while callbacks pass through unchanged.
 * When the verdict has signals, a header and one row per signal are added between the travel-mode
 * row and the status message.
 */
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
    /**
     * May be null. A null verdict drops the signals section, but the verdict is still handed to
     * the first item.
     */
    public final BasebandVerdict $verdict;
    public final kotlin.jvm.functions.Function0 $onToggleMonitoring;
    public final kotlin.jvm.functions.Function1 $onTravelModeChange;
    public final kotlin.jvm.functions.Function1 $onOpenRoute;
    public final boolean $travelMode;
    public final boolean $monitoring;
    public final CellularAwarenessSummary $summary;
    public final String $statusMessage;
    public final List $settingsRoutes;
    public final AnalysisResult $satelliteAnalysis;

    public TowerLazyContent(BasebandVerdict verdict, AnalysisResult satelliteAnalysis, boolean monitoring, kotlin.jvm.functions.Function0 onToggleMonitoring, CellularAwarenessSummary summary, List settingsRoutes, kotlin.jvm.functions.Function1 onOpenRoute, boolean travelMode, kotlin.jvm.functions.Function1 onTravelModeChange, String statusMessage) {
        super(1);
        this.$verdict = verdict;
        this.$satelliteAnalysis = satelliteAnalysis;
        this.$monitoring = monitoring;
        this.$onToggleMonitoring = onToggleMonitoring;
        this.$summary = summary;
        this.$settingsRoutes = settingsRoutes;
        this.$onOpenRoute = onOpenRoute;
        this.$travelMode = travelMode;
        this.$onTravelModeChange = onTravelModeChange;
        this.$statusMessage = statusMessage;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Every single item uses a null key and content type, so Compose identifies items by
        // position, and inserting or reordering sections shifts those positions.
        LazyListScope LazyColumn = (LazyListScope) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Each composableLambdaInstance gets a fixed key so that the lambda keeps its identity
        // across recompositions. NetworkTabItem is built here with id 4 and later with ids 5 and 6
        // for other sections.
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-957869038, true, new NetworkTabItem(4, this.$verdict)));
        // SentinelStatusItem is built twice with different arguments: here with the satellite
        // analysis and the monitoring flag, and later with the travel-mode callback and flag.
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-826638085, true, new SentinelStatusItem(this.$satelliteAnalysis, this.$monitoring)));
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1811220954, true, new MonitorSwitchItem(this.$onToggleMonitoring, this.$monitoring)));
        // $summary feeds both this summary card and the section added next.
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(154112697, true, new TowerListItem(this.$summary, this.$settingsRoutes, this.$onOpenRoute)));
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1502995560, true, new NetworkTabItem(5, this.$summary)));
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1134863479, true, new SentinelStatusItem(this.$onTravelModeChange, this.$travelMode)));
        BasebandVerdict basebandVerdict = this.$verdict;
        // The signals section and its header appear only when verdict is non-null and its signals are
        // not empty; otherwise neither is added.
        if (basebandVerdict != null) {
            final List list = basebandVerdict.signals;
            if (!list.isEmpty()) {
                LazyColumn.item(null, null, (Function3) ComposableSingletons.whatShieldSawItem);
                final ElementMapper noContentType = ElementMapper.DEFAULT;
                int size = list.size();
                // IndexedItemMapper wraps ElementMapper.DEFAULT and the signals list to supply the
                // content types, and each row's content is a ListEntryItem with id 2 that receives
                // the list and the verdict. With three signals, this section adds the header item
                // plus three rows.
                IndexedItemMapper contentType = new IndexedItemMapper(noContentType, list, 1);
                androidx.compose.runtime.internal.ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListEntryItem(list, basebandVerdict, 2));
                LazyColumn.items(size, null, contentType, (kotlin.jvm.functions.Function4) itemContent);
            }
        }
        // The status message and the intro item always come last, whatever verdict holds.
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-522244778, true, new NetworkTabItem(6, this.$statusMessage)));
        LazyColumn.item(null, null, (Function3) ComposableSingletons.introItem);
        return kotlin.Unit.INSTANCE;
    }
}
