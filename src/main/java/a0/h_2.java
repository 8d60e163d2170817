package a0;

public final class h_2 extends b4.h_2 implements a4.c_2 {
    /**
     * Shared instances: j runs mode 0 and k runs the other branch. Any mode other than 0 behaves
     * like 1.
     */
    public static final h_2 j = new h_2(0);
    public static final h_2 k = new h_2(1);
    public final int i;

    public h_2(int mode) {
        super(1);
        this.i = mode;
    }

    @Override
    public final Object n(Object receiver) {
        l1.v_2 save = (l1.v_2) receiver;
        switch (this.i) {
            case 0:
                l1.t_2.c(save, 0);
                break;
            default:
                h4.f_2[] properties = l1.t_2.a;
                l1.u_2 key = l1.r_2.l;
                h4.f_2 property = properties[5];
                key.a(save, Boolean.TRUE);
                break;
        }
        return q3.p_2.a;
    }
}
