package i0;

import f0.g_2;
import h0.d_2;
import r3.j_2;

import java.util.Iterator;

/** Persistent set. */
public final class b_2 extends j_2 implements g_2 {

    public static final b_2 k =
            new b_2(j0.b_2.a, j0.b_2.a, d_2.j);

    public final Object h;
    public final Object i;
    public final d_2 j;

    public b_2(Object h, Object i, d_2 j) {
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public final int c() {
        return j.i;
    }

    @Override
    public final boolean contains(Object element) {
        return j.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at h and follows the links in j, so h must be the first element.
        return new c_2(h, j);
    }
}
