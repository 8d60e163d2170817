/*
 * Produces the Shield screen's content. It subscribes to six repository flows and turns the latest
 * baseband verdict into a WarningIndicator with a headline and explanation. It chooses a
 * capability result depending on whether this build matches the recorded measurement, then hands
 * everything to a scaffold whose body is CellularStatusContent. The selected tab, scanning flag
 * and travel report are remembered here, so they survive recomposition. The top bar, the body and
 * the actions created by the body all share those same holders.
 */
package app.shield.settings;

import app.audit.ShieldRepository;
import app.cellinfo.CellularAwarenessSummary;
import app.cellinfo.CellularCapabilityMeasurement;
import app.cellinfo.BasebandVerdict;
import app.cellinfo.CellularSamples;
import app.cellinfo.DeviceBuildIdentity;
import app.cellinfo.ModemProbeResult;
import app.cellinfo.SuspicionLevel;
import app.cellinfo.SystemCapabilityResult;
import app.cellinfo.WarningIndicator;
import app.shield.ui.BandColors;
import app.shield.ui.TowerPanelKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bravinor.shield.MainActivity;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Mode 0 builds the Shield screen: it collects repository state, classifies the baseband verdict
 * and lays out the scaffold. Other modes render TowerPanel around a new mode-0 instance with the
 * same activity, build and settingsRoutes.
 */
public final class ShieldScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 renders the screen itself. Any other value renders the TowerPanel wrapper.
     */
    public final int mode;
    public final MainActivity activity;
    /**
     * Compared in mode 0 against the fingerprint of the recorded measurement's build.
     */
    public final DeviceBuildIdentity build;
    public final List settingsRoutes;

    public ShieldScreenContent(MainActivity activity, DeviceBuildIdentity build, List settingsRoutes, int mode) {
        // Arity 2 matches invoke(composer, change mask).
        super(2);
        this.mode = mode;
        this.activity = activity;
        this.build = build;
        this.settingsRoutes = settingsRoutes;
    }

    public final void render(androidx.compose.runtime.Composer composer, int changed) {
        int mode = this.mode;
        MainActivity activity = this.activity;
        DeviceBuildIdentity currentBuild = this.build;
        switch (mode) {
            case 0:
                {
                    // The render is skippable only when bit 0 (force) is clear and the mask
                    // reports no change. Example: changed 2 gives 2 and may skip, while changed 1
                    // gives 1 and always runs the body.
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Each collectAsState reads activity.repository anew. The repository must be
                    // initialised before the first composition, or the read throws
                    // UninitializedPropertyAccessException.
                    ShieldRepository repository = activity.repository;
                    if (repository == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                    // collectAsState keeps collecting while this composition stays active and
                    // updates the State on each emission. Apart from the verdict, these States are
                    // read later inside CellularStatusContent, not here.
                    State verdictState = SnapshotStateKt.collectAsState(repository.getVerdict(), EmptyCoroutineContext.INSTANCE, composer, 8, 0);
                    ShieldRepository repository1 = activity.repository;
                    if (repository1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                    State satelliteAnalysisState = SnapshotStateKt.collectAsState(repository1.getSatelliteAnalysis(), EmptyCoroutineContext.INSTANCE, composer, 8, 0);
                    ShieldRepository repository2 = activity.repository;
                    if (repository2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                    State appScanState = SnapshotStateKt.collectAsState(repository2.getAppScan(), EmptyCoroutineContext.INSTANCE, composer, 8, 0);
                    ShieldRepository repository3 = activity.repository;
                    if (repository3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                    State monitoringState = SnapshotStateKt.collectAsState(repository3.getMonitoring(), EmptyCoroutineContext.INSTANCE, composer, 8, 0);
                    ShieldRepository repository4 = activity.repository;
                    if (repository4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                    State travelModeState = SnapshotStateKt.collectAsState(repository4.getTravelMode(), EmptyCoroutineContext.INSTANCE, composer, 8, 0);
                    ShieldRepository repository5 = activity.repository;
                    if (repository5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                    State messageState = SnapshotStateKt.collectAsState(repository5.getStatusMessage(), EmptyCoroutineContext.INSTANCE, composer, 8, 0);
                    // The verdict is the only State read directly in this function. A new verdict
                    // therefore recomposes it and rebuilds the summary.
                    BasebandVerdict observation = (BasebandVerdict) verdictState.getValue();
                    // A fixed recorded sample, not a reading from this device. Its build identity
                    // decides below whether its results are shown.
                    CellularCapabilityMeasurement measurement = CellularSamples.sampleMeasurement;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentBuild, "currentBuild");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurement, "measurement");
                    WarningIndicator indicator;
                    // Worked cases: a verdict whose level is not NORMAL gives
                    // SUSPICIOUS_NETWORK_BEHAVIOUR. A null verdict gives
                    // NO_CONFIRMED_EVENT_OBSERVED, and so does a NORMAL verdict with an
                    // unobservedNote. A NORMAL verdict without a note gives
                    // NO_CURRENT_WARNING_INDICATORS.
                    classify: {
                        if (observation != null) {
                            SuspicionLevel normal = SuspicionLevel.NORMAL;
                            if (observation.level != normal) {
                                indicator = WarningIndicator.SUSPICIOUS_NETWORK_BEHAVIOUR;
                                break classify;
                            }
                        }
                        String lastWarning = observation != null ? observation.unobservedNote : null;
                        indicator = WarningIndicator.NO_CONFIRMED_EVENT_OBSERVED;
                        if (lastWarning == null && observation != null) {
                            indicator = WarningIndicator.NO_CURRENT_WARNING_INDICATORS;
                        }
                    }
                    // Explanations are picked by ordinal, so they depend on WarningIndicator's
                    // declaration order. An ordinal above 2 throws, and reordering the enum would
                    // attach the wrong text to an indicator.
                    int ordinal = indicator.ordinal();
                    String explanation;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            explanation = "The current Shield result is unknown because no usable fresh radio observation is available. Android owns cellular-security alert history; stale or unavailable app data is never treated as an all-clear.";
                        } else {
                            explanation = "The latest usable Shield observation contains no warning indicators. This result is bounded to the cellular data Android exposes and is not a safety guarantee.";
                        }
                    } else {
                        // The ordinal-0 text has two forms. With an unobservedNote it describes an
                        // earlier warning still in force; otherwise it describes fresh anomalies.
                        explanation = (observation != null ? observation.unobservedNote : null) != null
                                ? "A previous Shield anomaly warning remains in force while a current usable radio observation is unavailable. It is last-observed early-warning evidence, not proof of an IMSI catcher."
                                : "Fresh Shield observations found one or more cellular anomalies. This is practical early-warning evidence, not proof of an IMSI catcher.";
                    }
                    // The headline is the indicator's own label, so it always matches the chosen
                    // indicator.
                    String headline = indicator.label;
                    SystemCapabilityResult capability;
                    // The recorded measurement only applies to the build it was taken on
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(measurement.identity.fingerprint(), currentBuild.fingerprint())) {
                        // On any other build both probes are UNTESTED and measuredAt and evidenceName
                        // stay null. Results measured on another handset are never shown as this
                        // phone's.
                        ModemProbeResult unencryptedResult;
                        ModemProbeResult disclosureResult = unencryptedResult = ModemProbeResult.UNTESTED;
                        // On an unmatched build, the title and body point the user to the settings
                        // controls instead of showing measured results.
                        capability = new SystemCapabilityResult(unencryptedResult, disclosureResult, "Android security controls",
                                "Use the buttons below to review the cellular protections offered by this phone. Available controls depend on its Android version and modem. Shield\u2019s own network-monitoring status is shown above.",
                                null, null);
                    } else {
                        // On the matching build, the probe results, timestamp and evidence name
                        // come straight from the measurement. The details combine the fixed text
                        // with measurement.simState through DataClassSupport.closeString.
                        ModemProbeResult unencryptedResult = measurement.nullCipherNotifications;
                        ModemProbeResult disclosureResult = measurement.identifierDisclosureNotifications;
                        String details = app.network.ui.DataClassSupport.closeString(new StringBuilder("Pixel 8a modem requests for unencrypted-connection and identifier-disclosure warnings returned REQUEST_NOT_SUPPORTED on both SIM slots. The test had no SIM, so repeat it with a SIM before making any broader model claim (recorded state: "),
                                measurement.simState, ").");
                        String measuredAt = measurement.measuredAt;
                        String evidenceName = measurement.evidenceName;
                        capability = new SystemCapabilityResult(unencryptedResult, disclosureResult, "System capability unavailable on this measured build", details, measuredAt, evidenceName);
                    }
                    List eventMeanings = CellularSamples.systemEventMeanings;
                    // The summary is rebuilt on every render from the current observation. Event meanings
                    // always come from CellularSamples.systemEventMeanings.
                    CellularAwarenessSummary summary = new CellularAwarenessSummary(indicator, headline, explanation, capability, eventMeanings);
                    Composer composerImpl = (Composer) composer;
                    // Three remember slots follow, each under its own group key. A holder is
                    // created only when its slot is empty, which happens on first composition, and
                    // is reused afterwards. The tab, scanning flag and report therefore keep their
                    // values across recompositions, starting at 0, false and null.
                    composerImpl.startReplaceableGroup(-263301063);
                    Object tabState = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // With structural equality, writing a value equal to the current one does not
                    // trigger recomposition.
                    SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                    if (tabState == empty) {
                        tabState = SnapshotStateKt.mutableStateOf(0, policy);
                        composerImpl.updateRememberedValue(tabState);
                    }
                    MutableState selectedTab = (MutableState) tabState;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(-263301000);
                    Object scanningState = composerImpl.rememberedValue();
                    if (scanningState == empty) {
                        scanningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                        composerImpl.updateRememberedValue(scanningState);
                    }
                    MutableState scanning = (MutableState) scanningState;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(-263300935);
                    Object reportState = composerImpl.rememberedValue();
                    if (reportState == empty) {
                        reportState = SnapshotStateKt.mutableStateOf(null, policy);
                        composerImpl.updateRememberedValue(reportState);
                    }
                    MutableState report = (MutableState) reportState;
                    composerImpl.endReplaceableGroup();
                    long background = BandColors.background;
                    // The top bar gets the same selectedTab holder that the body reads, which ties
                    // the tab bar to the displayed panel.
                    ComposableLambda topBar = ComposableLambdaKt.composableLambda(composerImpl, -247166480, true, new OptionListContent(1, selectedTab));
                    List settingsRoutes = this.settingsRoutes;
                    MainActivity screenActivity = this.activity;
                    // The body lambda is rebuilt on each render with that render's summary. The
                    // holders stay the remembered instances, so tab, scanning and report state
                    // carry over.
                    app.compose.ScaffoldBridge.Scaffold(null, topBar, null, null, null, 0, background, 0L, null,
                            ComposableLambdaKt.composableLambda(composerImpl, -769883525, true, new CellularStatusContent(summary, settingsRoutes, screenActivity,
                                    selectedTab, verdictState, satelliteAnalysisState, messageState, monitoringState,
                                    travelModeState, report, appScanState, scanning)),
                            composerImpl, 806879280, 445);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    List settingsRoutes = this.settingsRoutes;
                    // Reached only when the wrapper's own skip check above did not skip. Only then
                    // is a fresh mode-0 lambda created.
                    TowerPanelKt.TowerPanel(false, ComposableLambdaKt.composableLambda(composer, -451940308, true, new ShieldScreenContent(activity, currentBuild, settingsRoutes, 0)), composer, 48, 1);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        // Both modes take the same path, and render does the mode switch.
        switch (this.mode) {
            case 0:
                render((androidx.compose.runtime.Composer) arg0, ((Number) arg1).intValue());
                return unit;
            default:
                render((androidx.compose.runtime.Composer) arg0, ((Number) arg1).intValue());
                return unit;
        }
    }
}
