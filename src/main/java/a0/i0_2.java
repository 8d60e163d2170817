package a0;

import java.util.ArrayList;
import java.util.List;

public final class i0_2 extends b4.h_2 implements a4.c_2 {
    public final List i;
    public final List j;
    public final List k;
    public final List l;
    public final w_2 m;
    public final int n;
    public final int o;
    public final q.c1_2 p;
    public final e1.c1_2 q;
    public final int r;
    public final int s;
    public final Integer t;
    public final List u;
    public final Integer v;

    public i0_2(ArrayList satellites, ArrayList gnssEntries, ArrayList headerEntries, ArrayList footerEntries, w_2 arrangement, int width, int height, q.c1_2 density, e1.c1_2 layoutDirectionSource, int totalHeight, int paddingBottom, Integer footerOffset, ArrayList measurables, Integer headerOffset) {
        super(1);
        this.i = satellites;
        this.j = gnssEntries;
        this.k = headerEntries;
        this.l = footerEntries;
        this.m = arrangement;
        this.n = width;
        this.o = height;
        this.p = density;
        this.q = layoutDirectionSource;
        this.r = totalHeight;
        this.s = paddingBottom;
        this.t = footerOffset;
        this.u = measurables;
        this.v = headerOffset;
    }

    // Places each group of placeables at its offset within the layout.
    @Override
    public final Object n(Object manager) {
        e1.s0_2 graphicsLayer = (e1.s0_2) manager;
        List placeables = this.i;
        int counter = 0;
        int bound = placeables.size();

        // Lists i and j are placed at the origin with no offset.
        while(counter < bound) {
            e1.s0_2.c(graphicsLayer, (e1.t0_2) placeables.get(counter), 0, 0);
            ++counter;
        }

        placeables = this.j;
        counter = placeables.size();

        int index;
        for(index = 0; index < counter; ++index) {
            e1.s0_2.c(graphicsLayer, (e1.t0_2) placeables.get(index), 0, 0);
        }

        placeables = this.k;
        counter = placeables.size();
        index = 0;

        e1.t0_2 placeable;
        int offset;
        // From here on bound holds r, and every later row is placed at r minus some offset.
        for(bound = this.r; index < counter; ++index) {
            placeable = (e1.t0_2) placeables.get(index);
            // Centring offset: n = 100 and o = 60 give x = 20 before p.b adds its part. An odd
            // difference is truncated toward zero.
            offset = (this.n - this.o) / 2;
            e1.n_2 measureScope = this.q;
            z1.k_2 layoutDirection = measureScope.getLayoutDirection();
            e1.s0_2.c(graphicsLayer, placeable, offset + this.p.b(measureScope, layoutDirection), bound - this.s);
        }

        placeables = this.l;
        counter = placeables.size();

        for(index = 0; index < counter; ++index) {
            placeable = (e1.t0_2) placeables.get(index);
            Integer footerOffsetValue = this.t;
            // A null t places the footer rows at y = r exactly.
            offset = footerOffsetValue != null ? footerOffsetValue : 0;
            e1.s0_2.c(graphicsLayer, placeable, 0, bound - offset);
        }

        w_2 placement = this.m;
        // The u rows are placed only when m is set, at x = m.a.
        if (placement != null) {
            placeables = this.u;
            index = 0;

            for(counter = placeables.size(); index < counter; ++index) {
                placeable = (e1.t0_2) placeables.get(index);
                offset = bound;
                Integer headerOffsetValue = this.v;
                u3.d_2.U(headerOffsetValue);
                // v is unboxed here, so it must be non-null whenever m is set and u is non-empty.
                e1.s0_2.c(graphicsLayer, placeable, placement.a, offset - headerOffsetValue);
            }
        }

        return q3.p_2.a;
    }
}
