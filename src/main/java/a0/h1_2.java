package a0;

public final class h1_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final i1 i;
    public final androidx.compose.ui.Modifier j;
    public final float k;
    public final long l;
    public final int m;
    public final int n;

    public h1_2(i1 bodyModifier, androidx.compose.ui.Modifier modifier, float fraction, long color, int changedFlags, int defaultFlags) {
        super(2);
        this.i = bodyModifier;
        this.j = modifier;
        this.k = fraction;
        this.l = color;
        this.m = changedFlags;
        this.n = defaultFlags;
    }

    // Restarts the composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Re-enters i1.a with the values it had already resolved. Bit 0 is forced into
        // changedFlags and defaultFlags is passed on unchanged.
        this.i.a(this.j, this.k, this.l, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.m | 1), this.n);
        return kotlin.Unit.INSTANCE;
    }

}
