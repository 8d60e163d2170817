package a0;

import app.cellinfo.BasebandVerdict;
import app.cellinfo.SuspicionLevel;
import app.gnss.WatchStatus;
import app.shield.ui.GnssUiPresentation;
import app.shield.ui.TowerPanelKt;
import app.widgets.PanelWidgets;
import c0.j3_2;
import c0.n2_2;
import c0.u1_2;

import java.util.List;

public final class i_2 extends b4.h_2 implements a4.e_2 {
    public final int i;
    public final long j;
    public final Object k;
    public final Object l;

    /**
     * Always builds kind 0. state and content go into the o.j0_2 lambda.
     */
    public i_2(long color, q.o0_2 state, a4.f_2 content) {
        super(2);
        this.i = 0;
        this.j = color;
        this.k = state;
        this.l = content;
    }

    /**
     * kind selects the branch in a: 0 as above, 1 for a BasebandVerdict with a SuspicionLevel, and
     * any other value for a GnssUiPresentation with a WatchStatus.
     */
    public i_2(Object state, Object extra, long color, int kind) {
        super(2);
        this.i = kind;
        this.k = state;
        this.l = extra;
        this.j = color;
    }

    // Runs one of the merged composable bodies, selected by the kind field.
    public final void a(c0.m_2 composer, int changed) {
        Integer zeroChanged = 0;
        o0.f_2 alignment = o0.a_2.m;
        o0.l_2 baseModifier = o0.l_2.b;
        int kind = this.i;
        Object extra = this.l;
        Object state = this.k;
        switch (kind) {
            case 0:
                {
                    // Skipping needs (changed & 3) == 2 and B(). For example, changed = 2 allows
                    // it and changed = 3 does not.
                    if ((changed & 3) == 2) {
                        c0.r_2 composerImpl = (c0.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    long color = this.j;
                    j3_2 typographyLocal = t1_2.a;
                    k4.y_2.f(color, ((s1_2) ((c0.r_2) composer).m(typographyLocal)).m,
                            c0.t_2.F(composer, 1327513942, new o.j0_2((q.o0_2) state, 5, (a4.f_2) extra)), composer, 384);
                    return;
                }
            case 1:
                {
                    // This branch masks with 11, so bit 3 must also be clear: changed = 2 can skip
                    // and changed = 10 cannot.
                    if ((changed & 11) == 2) {
                        c0.r_2 composerImpl = (c0.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    o0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0F);
                    q.c_2 arrangement = q.i_2.e;
                    BasebandVerdict verdict = (BasebandVerdict) state;
                    SuspicionLevel level = (SuspicionLevel) extra;
                    long color = this.j;
                    c0.r_2 composerImpl = (c0.r_2) composer;
                    composerImpl.U(693286680);
                    e1.g0_2 measurePolicy = q.u0_2.a(arrangement, alignment, composerImpl);
                    composerImpl.U(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    u1_2 localMap = composerImpl.p();
                    g1.l_2.c.getClass();
                    g1.j_2 nodeFactory = g1.k_2.b;
                    k0.b_2 materializer = androidx.compose.ui.layout.a_2.f(rowModifier);
                    // Throws unless composerImpl.a is a c0.d_2, so nothing below runs in that
                    // case.
                    if (!(composerImpl.a instanceof c0.d_2)) {
                        b4.g_2.k();
                        throw null;
                    }
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    c0.t_2.I0(composerImpl, measurePolicy, g1.k_2.e);
                    c0.t_2.I0(composerImpl, localMap, g1.k_2.d);
                    g1.i_2 setCompositeKeyHash = g1.k_2.f;
                    // The key hash is written when O is set, or when M does not match it against
                    // K().
                    if (composerImpl.O || !u3.d_2.M(composerImpl.K(), compositeKeyHash)) {
                        a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.i(new n2_2(composerImpl), composerImpl, zeroChanged);
                    composerImpl.U(2058660585);
                    PanelWidgets.SectionTitle("Network around you", null, composerImpl, 6, 2);
                    composerImpl.U(27143675);
                    // Without a verdict no status header is drawn. With a warning the symbol is
                    // "!" whatever the level.
                    if (verdict != null) {
                        PanelWidgets.StatusHeader(verdict.displayText(), verdict.warning != null ? "!" : TowerPanelKt.levelSymbol(level), color, composerImpl, 0);
                    }
                    // These five calls close, innermost first, U(27143675), U(2058660585), X,
                    // U(-1323940314) and U(693286680). Only the title and the status header sit
                    // inside the row.
                    composerImpl.t(false);
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    PanelWidgets.VerticalGap(4, composerImpl, 6);
                    String summary;
                    // Falls back to a prompt when there is no verdict or its summary is null.
                    if (verdict == null || (summary = verdict.summary) == null) {
                        summary = "Start monitoring to check the network you are on.";
                    }
                    PanelWidgets.BodyText(summary, null, 0L, composerImpl, 0, 6);
                    String warning;
                    if (verdict != null) {
                        warning = verdict.warning;
                    } else {
                        warning = null;
                    }
                    // This group is opened and closed whether or not a warning exists, so U and
                    // its matching t must stay outside the if.
                    composerImpl.U(27144079);
                    if (warning != null) {
                        PanelWidgets.VerticalGap(6, composerImpl, 6);
                        PanelWidgets.WarningText("\u26a0 ".concat(warning), null, composerImpl, 0, 2);
                    }
                    composerImpl.t(false);
                    if (verdict != null) {
                        PanelWidgets.VerticalGap(8, composerImpl, 6);
                        // For example, score 3 and observationCount 12 give "score 3 · 12 samples
                        // · profile " followed by the profile.
                        PanelWidgets.CaptionText("score " + verdict.score + " \u00b7 " + verdict.observationCount + " samples \u00b7 profile " + verdict.profile, null, composerImpl, 0, 2);
                    }
                    return;
                }
            default:
                {
                    if ((changed & 11) == 2) {
                        c0.r_2 composerImpl = (c0.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    o0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0F);
                    q.c_2 arrangement = q.i_2.e;
                    // state must be a non-null GnssUiPresentation here, because its fields are
                    // read without a check.
                    GnssUiPresentation presentation = (GnssUiPresentation) state;
                    long color = this.j;
                    c0.r_2 composerImpl = (c0.r_2) composer;
                    composerImpl.U(693286680);
                    e1.g0_2 measurePolicy = q.u0_2.a(arrangement, alignment, composerImpl);
                    composerImpl.U(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    u1_2 localMap = composerImpl.p();
                    g1.l_2.c.getClass();
                    g1.j_2 nodeFactory = g1.k_2.b;
                    k0.b_2 materializer = androidx.compose.ui.layout.a_2.f(rowModifier);
                    if (!(composerImpl.a instanceof c0.d_2)) {
                        b4.g_2.k();
                        throw null;
                    }
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    c0.t_2.I0(composerImpl, measurePolicy, g1.k_2.e);
                    c0.t_2.I0(composerImpl, localMap, g1.k_2.d);
                    g1.i_2 setCompositeKeyHash = g1.k_2.f;
                    if (composerImpl.O || !u3.d_2.M(composerImpl.K(), compositeKeyHash)) {
                        a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.i(new n2_2(composerImpl), composerImpl, zeroChanged);
                    composerImpl.U(2058660585);
                    PanelWidgets.SectionTitle("GNSS & Satellite Watch", null, composerImpl, 6, 2);
                    String label = presentation.displayLabel;
                    boolean unobserved = presentation.isUnobserved;
                    SuspicionLevel level = presentation.level;
                    // An unobserved presentation shows an em dash instead of the level symbol.
                    PanelWidgets.StatusHeader(label, unobserved ? "\u2014" : TowerPanelKt.levelSymbol(level), color, composerImpl, 0);
                    // There are four closes here, one fewer than in the verdict branch, because no
                    // conditional group sits inside the row. t(true) matches X.
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    PanelWidgets.VerticalGap(4, composerImpl, 6);
                    PanelWidgets.BodyText(presentation.summaryText, null, 0L, composerImpl, 0, 6);
                    // Details need detailsVisible and a non-null WatchStatus in extra. If either
                    // is missing, only the summary shows.
                    if (presentation.detailsVisible) {
                        WatchStatus status = (WatchStatus) extra;
                        if (status != null) {
                            PanelWidgets.VerticalGap(6, composerImpl, 6);
                            // For example, 9 tracked, 6 used and score 2 give "tracked 9 sats ·
                            // used 6 in fix · score 2".
                            PanelWidgets.CaptionText("tracked " + status.trackedSatellites + " sats \u00b7 used " + status.usedInFix + " in fix \u00b7 score " + status.score,
                                    null, composerImpl, 0, 2);
                            // This group is opened and closed even without an advisory, which
                            // keeps the group shape fixed.
                            composerImpl.U(27145461);
                            String advisory = status.regionalAdvisory;
                            if (advisory != null) {
                                PanelWidgets.VerticalGap(4, composerImpl, 6);
                                PanelWidgets.WarningText("\u26a1 Regional Advisory: " + advisory
                                        + " (Unverified regional context \u2014 not local sensor confirmation)", null,
                                        composerImpl, 0, 2);
                            }
                            composerImpl.t(false);
                            // Limitations appear only when the level is not NORMAL and the list is
                            // non-empty. limitations itself must be non-null.
                            if (level != SuspicionLevel.NORMAL) {
                                List limitations = status.limitations;
                                if (!limitations.isEmpty()) {
                                    PanelWidgets.VerticalGap(6, composerImpl, 6);
                                    PanelWidgets.WarningText("Limitations: " + r3.p_2.T1(limitations), null, composerImpl, 0, 2);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        // Unlike the restart holders, this passes the caller's changed value through unmodified.
        a(composer, ((Number) changedArg).intValue());
        return q3.p_2.a;
    }

}
