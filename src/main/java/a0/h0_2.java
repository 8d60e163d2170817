package a0;

/**
 * Holds every argument of one j0_2.b call so the same call can be repeated later with the same
 * values.
 */
public final class h0_2 extends b4.h_2 implements a4.e_2 {
    public final o0.o_2 i;
    public final a4.e_2 j;
    public final a4.e_2 k;
    public final a4.e_2 l;
    public final a4.e_2 m;
    public final int n;
    public final long o;
    public final long p;
    public final q.c1_2 q;
    public final a4.f_2 r;
    public final int s;
    public final int t;

    public h0_2(o0.o_2 modifier, a4.e_2 header, a4.e_2 body, a4.e_2 footer, a4.e_2 actions, int flags, long timestamp, long durationMillis, q.c1_2 density, a4.f_2 shape, int contentFlags, int maxLines) {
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
    public final Object j(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always ORed into the captured flags before the repeat. The changed value passed
        // to j is read but never used.
        j0_2.b(this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r, composer, c0.t_2.O0(this.s | 1), this.t);
        return q3.p_2.a;
    }

}
