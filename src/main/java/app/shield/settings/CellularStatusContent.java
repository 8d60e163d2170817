package app.shield.settings;

import app.cellinfo.CellularAwarenessSummary;
import app.cellinfo.CellularObservation;
import app.gnss.WatchStatus;
import hardening.TravelReport;
import app.scan.AppScanResult;
import app.shield.ui.BandColors;

import c0.i1;
import c0.i3_2;
import c0.n2_2;
import c0.r_2;
import c0.u1_2;

import com.bravinor.shield.MainActivity;

import e1.g0_2;

import java.util.List;

import n.r0_2;
import n.s_2;

import o0.o_2;

import app.scan.ui.o0_2;
import app.scan.ui.t_2;

import q3.p_2;

/**
 * Body of the Shield screen. It picks the panel for the selected tab and passes it the summary,
 * warnings and state holders that ShieldScreenContent captured. State values are read here, while
 * rendering, not at construction.
 */
public final class CellularStatusContent extends b4.h_2 implements a4.f_2 {
    public final CellularAwarenessSummary model;
    public final List warnings;
    public final MainActivity activity;
    public final i1 selectedTab;
    public final i3_2 observation;
    public final i3_2 watchStatus;
    public final i3_2 statusMessage;
    public final i3_2 monitoringEnabled;
    public final i3_2 serviceRunning;
    public final i1 report;
    public final i3_2 appScan;
    public final i1 scanning;

    public CellularStatusContent(CellularAwarenessSummary model, List warnings, MainActivity activity, i1 selectedTab,
            i1 observation, i1 watchStatus, i1 statusMessage, i1 monitoringEnabled, i1 serviceRunning, i1 report,
            i1 appScan, i1 scanning) {
        super(3);
        this.model = model;
        this.warnings = warnings;
        this.activity = activity;
        this.selectedTab = selectedTab;
        this.observation = observation;
        this.watchStatus = watchStatus;
        this.statusMessage = statusMessage;
        this.monitoringEnabled = monitoringEnabled;
        this.serviceRunning = serviceRunning;
        this.report = report;
        this.appScan = appScan;
        this.scanning = scanning;
    }

    @Override
    public final Object i(Object arg0, Object arg1, Object arg2) {
        o0_2 padding = (o0_2) arg0;
        c0.m_2 composer2 = (c0.m_2) arg1;
        int mask = ((Number) arg2).intValue();
        u3.d_2.Y(padding, "padding");
        r_2 composer;
        if ((((mask & 0xe) == 0 ? mask | (((r_2) composer2).g(padding) ? 4 : 2) : mask) & 0x5b) == 18
                && (composer = (r_2) composer2).B()) {
            composer.P();
        } else {
            o_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b,
                    padding), BandColors.bandColorLow, u0.r_2.a);
            CellularAwarenessSummary model = this.model;
            List warnings = this.warnings;
            r_2 composerImpl = (r_2) composer2;
            composerImpl.U(-483455358);
            g0_2 measurePolicy = t_2.a(q.i_2.b, o0.a_2.n, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            u1_2 localMap = composerImpl.p();
            g1.l_2.c.getClass();
            g1.j_2 factory = g1.k_2.b;
            k0.b_2 materializedModifier = androidx.compose.ui.layout.a_2.f(modifier);
            if (!(composerImpl.a instanceof c0.d_2)) {
                b4.g_2.k();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            c0.t_2.I0(composerImpl, measurePolicy, g1.k_2.e);
            c0.t_2.I0(composerImpl, localMap, g1.k_2.d);
            g1.i_2 setCompositeKeyHash = g1.k_2.f;
            if (composerImpl.O || !u3.d_2.M(composerImpl.K(), compositeKeyHash)) {
                a0.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            materializedModifier.i(new n2_2(composerImpl), composerImpl, 0);
            composerImpl.U(2058660585);
            i3_2 selectedTab = this.selectedTab;
            // Tab routing: 0 shows the cellular observation panel, 1 the app scan, 2 the travel
            // report. Any other value falls to the last branch. Each branch pairs one U call with
            // one t(false) call, so keep that pairing when adding a branch.
            int tab = ((Number) selectedTab.getValue()).intValue();
            MainActivity activity = this.activity;
            i3_2 monitoringEnabled = this.monitoringEnabled;
            i1 report = this.report;
            if (tab != 0) {
                if (tab != 1) {
                    if (tab != 2) {
                        composerImpl.U(-1764443470);
                        u3.d_2.v(composerImpl, 0);
                        composerImpl.t(false);
                    } else {
                        composerImpl.U(-1764444308);
                        // Report tab. The load effect (ReportRefreshJob) and the refresh action (ScanTriggerAction
                        // mode 1) both get the same report holder that is rendered here. Kind 2
                        // opens settings pages by action string.
                        c0.t_2.d(((Number) selectedTab.getValue()).intValue(), ((Boolean) monitoringEnabled.getValue()).booleanValue(),
                                new ReportRefreshJob(activity, report, null), composerImpl);
                        u3.d_2.I((TravelReport) report.getValue(), new ScanTriggerAction(activity, report, 1),
                                new SettingsRouteFunction(2, activity), composerImpl, 8);
                        composerImpl.t(false);
                    }
                } else {
                    composerImpl.U(-1764444913);
                    AppScanResult scanResult = (AppScanResult) appScan.getValue();
                    i1 scanning = this.scanning;
                    // The scan action gets the same scanning holder shown here and sets it to true
                    // before launching. Kind 1 opens app-details pages by package name.
                    u3.d_2.w(scanResult, (Boolean) scanning.getValue(), new ScanTriggerAction(activity, scanning, 0),
                            new SettingsRouteFunction(1, activity), composerImpl, 8);
                    composerImpl.t(false);
                }
            } else {
                composerImpl.U(-1764446121);
                // Cellular tab. Routes offered from the summary start by explicit component
                // through kind 0, and a failed start shows a message instead of leaving the
                // screen.
                u3.d_2.C((CellularObservation) observation.getValue(), (WatchStatus) watchStatus.getValue(),
                        (String) this.statusMessage.getValue(), (Boolean) monitoringEnabled.getValue(),
                        (Boolean) serviceRunning.getValue(), new r0_2(activity, 11, monitoringEnabled),
                        new s_2(activity, 21, report), model, warnings, new SettingsRouteFunction(0, activity),
                        composerImpl, 150995016, 0);
                composerImpl.t(false);
            }
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        }
        return p_2.a;
    }
}
