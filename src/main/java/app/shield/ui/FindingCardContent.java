/*
 * Draws one Apps-tab finding card inside a composable, with state as the AppFinding and extra as
 * the open-app callback. When the composer reports nothing changed it skips. Otherwise it emits a
 * header, the title line, the detail, one line per aggravator and one bullet per recommendation.
 * It ends with an outlined button whose ClickAction (kind 13) calls the callback with the
 * finding's package name.
 */
package app.shield.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import app.components.ShieldComponents;
import app.scan.AppFinding;
import app.scan.Recommendation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable body; kind 10 is an Apps-tab finding card: the app and finding, what was
 * seen, its notes, the recommended steps and the button that opens the app's settings page.
 */
public final class FindingCardContent extends Lambda implements kotlin.jvm.functions.Function2 {
    public final Object state;
    public final int kind;
    public final Object extra;

    public FindingCardContent(Object state, int kind, Object extra) {
        super(2);
        this.state = state;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask 11 checks bits 0, 1 and 3, so only a value with bit 1 set and bits 0 and 3
        // clear lets a skipping composer reuse the last output. For example, 2 can skip, but 10
        // (bit 3 set) redraws.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Both casts assume the card was built with an AppFinding and a one-argument callback; any
        // other type throws ClassCastException.
        AppFinding finding = (AppFinding) this.state;
        Function1 onOpenApp = (Function1) this.extra;
        ShieldComponents.StatusHeader(finding.severity.name(), "\u25b2", Palette.warning, composer, 0);
        ShieldComponents.SectionTitle(finding.label + " \u00b7 " + finding.title, null, composer, 0, 2);
        ShieldComponents.VerticalSpacer(4, composer, 6);
        ShieldComponents.CalloutText(finding.detail, null, 0L, composer, 0, 6);
        // Each note gets a warning-sign prefix; an empty list draws nothing.
        for (Object note : finding.aggravators) {
            ShieldComponents.BodyText("\u26a0 " + note, null, composer, 0, 2);
        }
        // A spacer goes before each bullet to keep them apart; every element must be a
        // Recommendation.
        for (Object step : finding.recommendations) {
            ShieldComponents.VerticalSpacer(4, composer, 6);
            ShieldComponents.BodyText("\u2022 " + ((Recommendation) step).text, null, composer, 0, 2);
        }
        ShieldComponents.VerticalSpacer(8, composer, 6);
        ButtonKt.OutlinedButton(new ClickAction(onOpenApp, 13, finding.packageName), null, false, null, null, null, null, null, null,
                (Function3) ComposableSingletons.appSettingsLabel, composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
