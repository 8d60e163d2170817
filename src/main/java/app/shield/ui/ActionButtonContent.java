/*
 * Draws one piece of text with a stored modifier and stored Compose flags, as a two-argument
 * composable lambda. variant picks the component: 0 gives HeadlineText, 1 gives BodyText, and any
 * other value gives SectionTitle. invoke unpacks the composer and flags and forwards them to
 * render. render ignores the incoming flags and always passes the stored changed value with bit 0
 * set, run through updateChangedFlags, plus the stored defaults.
 */
package app.shield.ui;

import app.components.ShieldComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ActionButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public final String text;

    public final Modifier modifier;

    public final int changed;

    public final int defaults;

    /**
     * variant is the last argument but is stored first. It is read on every render and never
     * changes, so one instance always draws the same component.
     */
    public ActionButtonContent(String text, Modifier modifier, int changed, int defaults, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final void render(Composer composer, int flags) {
        // Each branch sends identical arguments, so only the called component differs. For
        // example, variant 7 takes the default branch and draws SectionTitle.
        switch (this.variant) {
            case 0:
                ShieldComponents.HeadlineText(this.text, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return;
            case 1:
                ShieldComponents.BodyText(this.text, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return;
            default:
                ShieldComponents.SectionTitle(this.text, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        // Every case does the same work. The switch only shares the variant numbering with render,
        // which is where the real choice happens.
        switch (this.variant) {
            case 0:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 1:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            default:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
        }
    }
}
