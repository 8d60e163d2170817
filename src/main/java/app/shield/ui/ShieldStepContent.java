package app.shield.ui;

import app.components.ShieldComponents;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Holds one VerticalSpacer call; n is passed unchanged as the spacer argument.
 */
public final class ShieldStepContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int n;

    public final int changed;

    public ShieldStepContent(int n, int changed) {
        super(2);
        this.n = n;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Bit 0 is always forced on in the stored changed value before conversion.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ShieldComponents.VerticalSpacer(this.n, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
