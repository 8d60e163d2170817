/*
 * Draws the body of a status card for one of two sources, a cellular baseband verdict or a GNSS
 * presentation, chosen by kind. The object is a two-argument function value: invoke unpacks the
 * composer and change flags and passes them to content. content casts state and extra to the types
 * its branch expects. Each branch draws a full-width row with a section title and a status header
 * tinted by color, then a summary callout, then optional detail lines.
 */
package app.shield.ui;

import app.cellinfo.BasebandVerdict;
import app.cellinfo.SuspicionLevel;
import app.gnss.AnalysisResult;
import app.components.ShieldComponents;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * All four fields are final and set once in the constructor, so repeated invocations render from
 * the same captured inputs.
 */
public final class WatchCardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Packed color value passed unchanged to StatusHeader in both branches.
     */
    public final long color;
    /**
     * For kind 1 a BasebandVerdict that may be null; for any other kind a GnssUiPresentation that
     * must be non-null, because its fields are read without a check.
     */
    public final Object state;
    /**
     * For kind 1 a SuspicionLevel; otherwise an AnalysisResult or null.
     */
    public final Object extra;

    /**
     * kind selects the branch in content: 1 for a BasebandVerdict with a SuspicionLevel, and any other
     * value for a GnssUiPresentation with an AnalysisResult.
     */
    public WatchCardContent(Object state, Object extra, long color, int kind) {
        // Arity 2 matches the two arguments that invoke accepts as a Function2.
        super(2);
        this.kind = kind;
        this.state = state;
        this.extra = extra;
        this.color = color;
    }

    // Runs one of the merged composable bodies, selected by the kind field.
    public final void content(Composer composer, int changed) {
        Alignment.Vertical alignment = Alignment.Companion.getTop();
        Modifier.Companion baseModifier = Modifier.Companion;
        int kind = this.kind;
        Object extra = this.extra;
        Object state = this.state;
        switch (kind) {
            case 1:
                {
                    // The body is skipped only when the flags masked with 11 equal 2 and the
                    // composer reports skipping. For example, changed 2 or 6 masks to 2 and may
                    // skip, while changed 0 masks to 0 and always draws.
                    if ((changed & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    BasebandVerdict verdict = (BasebandVerdict) state;
                    SuspicionLevel level = (SuspicionLevel) extra;
                    // Fields are copied to locals so the row lambda captures fixed values.
                    long color = this.color;
                    RowKt.Row(rowModifier, arrangement, alignment, (Function3<Object, Composer, Integer, Unit>) (row, rowComposer, rowChanged) -> {
                        ShieldComponents.SectionTitle("Network around you", null, rowComposer, 6, 2);
                        // The StatusHeader call inside depends on verdict being non-null, so it is
                        // wrapped in its own replaceable group.
                        rowComposer.startReplaceableGroup(27143675);
                        if (verdict != null) {
                            // The symbol is "!" whenever an unobserved note exists, overriding the
                            // level symbol. With no note, the symbol comes from the SuspicionLevel
                            // in extra.
                            ShieldComponents.StatusHeader(verdict.levelLabel(), verdict.unobservedNote != null ? "!" : TowerPanelKt.levelSymbol(level), color, rowComposer, 0);
                        }
                        rowComposer.endReplaceableGroup();
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
                    ShieldComponents.VerticalSpacer(4, composer, 6);
                    String summary;
                    // The fallback text is used both when there is no verdict and when the verdict
                    // has a null summary.
                    if (verdict == null || (summary = verdict.summary) == null) {
                        summary = "Start monitoring to check the network you are on.";
                    }
                    ShieldComponents.CalloutText(summary, null, 0L, composer, 0, 6);
                    String warning;
                    if (verdict != null) {
                        warning = verdict.unobservedNote;
                    } else {
                        warning = null;
                    }
                    // This group is opened and closed whether or not a warning exists, so startReplaceableGroup and
                    // its matching endReplaceableGroup must stay outside the if.
                    composer.startReplaceableGroup(27144079);
                    if (warning != null) {
                        ShieldComponents.VerticalSpacer(6, composer, 6);
                        ShieldComponents.BodyText("\u26a0 ".concat(warning), null, composer, 0, 2);
                    }
                    composer.endReplaceableGroup();
                    if (verdict != null) {
                        ShieldComponents.VerticalSpacer(8, composer, 6);
                        // With score 7, observationCount 12 and profile P, this shows "score 7 ·
                        // 12 samples · profile P".
                        ShieldComponents.BodyText("score " + verdict.score + " \u00b7 " + verdict.observationCount + " samples \u00b7 profile " + verdict.profile, null, composer, 0, 2);
                    }
                    return;
                }
            default:
                {
                    if ((changed & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    // A non-GnssUiPresentation state throws ClassCastException here, and a null
                    // state fails when its fields are read just below.
                    GnssUiPresentation presentation = (GnssUiPresentation) state;
                    long color = this.color;
                    String label = presentation.displayLabel;
                    boolean unobserved = presentation.isUnobserved;
                    SuspicionLevel level = presentation.level;
                    RowKt.Row(rowModifier, arrangement, alignment, (Function3<Object, Composer, Integer, Unit>) (row, rowComposer, rowChanged) -> {
                        ShieldComponents.SectionTitle("GNSS & Satellite Watch", null, rowComposer, 6, 2);
                        // The header is always drawn, so no group is needed. An em dash replaces
                        // the level symbol while the presentation is unobserved.
                        ShieldComponents.StatusHeader(label, unobserved ? "\u2014" : TowerPanelKt.levelSymbol(level), color, rowComposer, 0);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
                    ShieldComponents.VerticalSpacer(4, composer, 6);
                    ShieldComponents.CalloutText(presentation.summaryText, null, 0L, composer, 0, 6);
                    // Details need detailsVisible and a non-null AnalysisResult in extra. If either
                    // is missing, only the summary shows.
                    if (presentation.detailsVisible) {
                        AnalysisResult status = (AnalysisResult) extra;
                        if (status != null) {
                            ShieldComponents.VerticalSpacer(6, composer, 6);
                            // With 9 tracked, 6 used and score 3, this shows "tracked 9 sats ·
                            // used 6 in fix · score 3".
                            ShieldComponents.BodyText("tracked " + status.trackedSatellites + " sats \u00b7 used " + status.usedInFix + " in fix \u00b7 score " + status.score,
                                    null, composer, 0, 2);
                            // This group wraps only the optional advisory, so the lines before and
                            // after it keep stable positions whether or not an advisory is
                            // present.
                            composer.startReplaceableGroup(27145461);
                            String advisory = status.regionalAdvisory;
                            if (advisory != null) {
                                ShieldComponents.VerticalSpacer(4, composer, 6);
                                ShieldComponents.BodyText("\u26a1 Regional Advisory: " + advisory
                                        + " (Unverified regional context \u2014 not local sensor confirmation)", null,
                                        composer, 0, 2);
                            }
                            composer.endReplaceableGroup();
                            // The check uses the level from the presentation, not anything in
                            // status. Limitations appear only for a non-NORMAL level, and only the
                            // first entry is shown. An empty list adds nothing, and the list
                            // itself is read without a null check.
                            if (level != SuspicionLevel.NORMAL) {
                                List limitations = status.limitations;
                                if (!limitations.isEmpty()) {
                                    ShieldComponents.VerticalSpacer(6, composer, 6);
                                    ShieldComponents.BodyText("Limitations: " + kotlin.collections.CollectionsKt.first(limitations), null, composer, 0, 2);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be a Number; its int value becomes the change flags that content tests
        // before drawing.
        content(composer, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

}
