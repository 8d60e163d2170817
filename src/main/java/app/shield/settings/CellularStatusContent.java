/*
 * Renders the scaffold body of the Shield screen from the scaffold's padding. It lays out a
 * full-size column with the band background and fills it with one of four screens, chosen by the
 * selectedTab value at the moment of rendering. The remembered holders are passed on to
 * ScanTriggerAction, ReportRefreshJob and the tab screens. Any write those make to report or
 * scanning therefore shows up here on the next recomposition.
 */
package app.shield.settings;

import app.cellinfo.CellularAwarenessSummary;
import app.cellinfo.BasebandVerdict;
import app.gnss.AnalysisResult;
import hardening.TravelReport;
import app.scan.AppScanResult;
import app.shield.ui.BandColors;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

import com.bravinor.shield.MainActivity;

import java.util.List;

import app.shield.ui.ClickAction;
import app.shield.ui.ShieldTabScreens;
import app.shield.ui.TravelModeAction;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

/**
 * Body of the Shield screen. It picks the panel for the selected tab and passes it the summary,
 * settingsRoutes and state holders that ShieldScreenContent captured. State values are read here, while
 * rendering, not at construction.
 */
public final class CellularStatusContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Built by ShieldScreenContent on each of its renders and passed unchanged to the network tab.
     * It is a plain value, not a State, so a new summary arrives only with a new instance of this
     * class.
     */
    public final CellularAwarenessSummary summary;
    /**
     * Handed straight to NetworkScreen and read nowhere else here.
     */
    public final List settingsRoutes;
    public final MainActivity activity;
    /**
     * Tab index holder, remembered by ShieldScreenContent and starting at 0. It is read inside the
     * column lambda, so a tab change recomposes only that body.
     */
    public final MutableState selectedTab;
    public final State verdict;
    public final State satelliteAnalysis;
    public final State statusMessage;
    public final State monitoring;
    public final State travelMode;
    /**
     * Report holder that starts as null. It is mutable because ReportRefreshJob and a mode-1
     * ScanTriggerAction receive it, and TravelScreen renders whatever it holds.
     */
    public final MutableState report;
    public final State appScan;
    /**
     * Scan-in-progress flag that starts false. A mode-0 ScanTriggerAction sets it to true before
     * launching AppScanJob.
     */
    public final MutableState scanning;

    public CellularStatusContent(CellularAwarenessSummary summary, List settingsRoutes, MainActivity activity, MutableState selectedTab,
            State verdict, State satelliteAnalysis, State statusMessage, State monitoring, State travelMode, MutableState report,
            State appScan, MutableState scanning) {
        // Arity 3 matches invoke(padding, composer, change mask).
        super(3);
        this.summary = summary;
        this.settingsRoutes = settingsRoutes;
        this.activity = activity;
        this.selectedTab = selectedTab;
        this.verdict = verdict;
        this.satelliteAnalysis = satelliteAnalysis;
        this.statusMessage = statusMessage;
        this.monitoring = monitoring;
        this.travelMode = travelMode;
        this.report = report;
        this.appScan = appScan;
        this.scanning = scanning;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        PaddingValues padding = (PaddingValues) arg0;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
        int mask = ((Number) arg2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        Composer composer;
        // Skips the body only when the masked value is exactly 18 and the composer is skipping. If
        // the caller left padding's bits empty, they are filled from composer.changed(padding): 4
        // if it changed, 2 if not. Example: mask 16 with unchanged padding gives 16|2 = 18, and 18
        // & 0x5b = 18, so a skipping composer jumps to the group end. Mask 0 gives 2, which is not
        // 18, so the body runs.
        if ((((mask & 0xe) == 0 ? mask | (composer2.changed(padding) ? 4 : 2) : mask) & 0x5b) == 18
                && (composer = composer2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier order matters: fill the space, inset by the scaffold padding, then paint.
            // The colour therefore covers only the area inside the padding.
            Modifier modifier = app.compose.BackgroundBridge.background(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                    padding), BandColors.background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            CellularAwarenessSummary summary = this.summary;
            List settingsRoutes = this.settingsRoutes;
            // The selected tab's panel fills a column under the top bar.
            ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3<Object, Composer, Integer, Unit>) (column, composerImpl, changed) -> {
                State selectedTab = this.selectedTab;
                // Tab routing: 0 shows the cellular verdict panel, 1 the app scan, 2 the travel
                // report. Any other value falls to the last branch. Each branch pairs one startReplaceableGroup with
                // one endReplaceableGroup, so keep that pairing when adding a branch.
                int tab = ((Number) selectedTab.getValue()).intValue();
                MainActivity activity = this.activity;
                State monitoring = this.monitoring;
                MutableState report = this.report;
                if (tab != 0) {
                    if (tab != 1) {
                        if (tab != 2) {
                            composerImpl.startReplaceableGroup(-1764443470);
                            ShieldTabScreens.AboutScreen(composerImpl, 0);
                            composerImpl.endReplaceableGroup();
                        } else {
                            composerImpl.startReplaceableGroup(-1764444308);
                            // Report tab. ReportRefreshJob and the refresh action (ScanTriggerAction
                            // mode 1) both get the same report holder that is rendered here. Kind 2
                            // opens settings pages by action string.
                            androidx.compose.runtime.EffectsKt.LaunchedEffect(selectedTab.getValue(), monitoring.getValue(),
                                    new ReportRefreshJob(activity, report, null), composerImpl, 0);
                            // The cast passes null through, which is the holder's initial value
                            // until something writes a report.
                            ShieldTabScreens.TravelScreen((TravelReport) report.getValue(), new ScanTriggerAction(activity, report, 1),
                                    new SettingsRouteFunction(2, activity), composerImpl, 8);
                            composerImpl.endReplaceableGroup();
                        }
                    } else {
                        composerImpl.startReplaceableGroup(-1764444913);
                        // appScan follows the repository flow through collectAsState, while
                        // scanning is local UI state owned by ShieldScreenContent.
                        AppScanResult scanResult = (AppScanResult) appScan.getValue();
                        MutableState scanning = this.scanning;
                        // Kind 1 opens Android's app details page for whatever package name it is
                        // called with.
                        ShieldTabScreens.AppsScreen(scanResult, (Boolean) scanning.getValue(), new ScanTriggerAction(activity, scanning, 0),
                                new SettingsRouteFunction(1, activity), composerImpl, 8);
                        composerImpl.endReplaceableGroup();
                    }
                } else {
                    composerImpl.startReplaceableGroup(-1764446121);
                    // The network tab gets every repository value plus the summary and route list.
                    // Its kind-0 route function starts a TrustedSettingsRoute by explicit
                    // component.
                    ShieldTabScreens.NetworkScreen((BasebandVerdict) verdict.getValue(), (AnalysisResult) satelliteAnalysis.getValue(),
                            (String) this.statusMessage.getValue(), (Boolean) monitoring.getValue(),
                            (Boolean) travelMode.getValue(), new ClickAction(activity, 11, monitoring),
                            new TravelModeAction(activity, 21, report), summary, settingsRoutes, new SettingsRouteFunction(0, activity),
                            composerImpl, 150995016, 0);
                    composerImpl.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }, composer2, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
