/*
 * Composable lambda that shows the about screen from ShieldTabScreens with a stored changed value.
 */
package app.shield.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ShieldContentHost extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int changed;

    public ShieldContentHost(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The flags argument is unboxed and then ignored. Only the stored changed value reaches
        // AboutScreen.
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Hands the composer to ShieldTabScreens.AboutScreen along with changed, with bit 0 always forced on.
        ShieldTabScreens.AboutScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
