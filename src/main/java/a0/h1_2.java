package a0;

public final class h1_2 extends b4.h_2 implements a4.e_2 {
    public final i1 i;
    public final o0.o_2 j;
    public final float k;
    public final long l;
    public final int m;
    public final int n;

    public h1_2(i1 bodyModifier, o0.o_2 modifier, float fraction, long color, int changedFlags, int defaultFlags) {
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
    public final Object j(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Re-enters i1.a with the values it had already resolved. Bit 0 is forced into
        // changedFlags and defaultFlags is passed on unchanged.
        this.i.a(this.j, this.k, this.l, composer, c0.t_2.O0(this.m | 1), this.n);
        return q3.p_2.a;
    }

}
