package a0;

/**
 * Holds every argument of one j0_2.b call so the same call can be repeated later with the same
 * values.
 */
public final class h0_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier i;
    public final kotlin.jvm.functions.Function2 j;
    public final kotlin.jvm.functions.Function2 k;
    public final kotlin.jvm.functions.Function2 l;
    public final kotlin.jvm.functions.Function2 m;
    public final int n;
    public final long o;
    public final long p;
    public final androidx.compose.foundation.layout.WindowInsets q;
    public final kotlin.jvm.functions.Function3 r;
    public final int s;
    public final int t;

    public h0_2(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 body, kotlin.jvm.functions.Function2 footer, kotlin.jvm.functions.Function2 actions, int flags, long timestamp, long durationMillis, androidx.compose.foundation.layout.WindowInsets density, kotlin.jvm.functions.Function3 shape, int contentFlags, int maxLines) {
        super(2);
        this.i = modifier;
        this.j = header;
        this.k = body;
        this.l = footer;
        this.m = actions;
        this.n = flags;
        this.o = timestamp;
        this.p = durationMillis;
        this.q = density;
        this.r = shape;
        this.s = contentFlags;
        this.t = maxLines;
    }

    // Restarts the composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always ORed into the captured flags before the repeat. The changed value passed
        // to invoke is read but never used.
        j0_2.b(this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.s | 1), this.t);
        return kotlin.Unit.INSTANCE;
    }

}
