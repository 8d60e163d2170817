package app.shield.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import u3.d_2;

public final class ShieldContentHost extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int changed;

    public ShieldContentHost(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Hands the composer to d_2.v along with changed, with bit 0 always forced on.
        d_2.v(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
