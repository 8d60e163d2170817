package app.shield.ui;

import app.components.ShieldComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Holds the arguments for one CalloutText call and replays them when invoke() receives a composer.
 */
public final class ShieldTextContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String text;

    public final Modifier modifier;

    public final long color;

    public final int changed;

    public final int defaults;

    public ShieldTextContent(String text, Modifier modifier, long color, int changed, int defaults) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The stored changed value always gets bit 0 set before updateChangedFlags converts it.
        ShieldComponents.CalloutText(this.text, this.modifier, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
