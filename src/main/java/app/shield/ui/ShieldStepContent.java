/*
 * Composable lambda that replays one spacer of a stored size, passing the stored changed value
 * with bit 0 set after updateChangedFlags.
 */
package app.shield.ui;

import app.components.ShieldComponents;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Holds one VerticalSpacer call; dp is passed unchanged as the spacer argument.
 */
public final class ShieldStepContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int dp;

    public final int changed;

    /**
     * Both values are fixed at construction. Every invocation draws the same spacer whatever flags
     * it receives.
     */
    public ShieldStepContent(int dp, int changed) {
        super(2);
        this.dp = dp;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The flags just unboxed are discarded. Only the stored changed value affects what
        // VerticalSpacer receives.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ShieldComponents.VerticalSpacer(this.dp, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
