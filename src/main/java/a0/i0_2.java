package a0;

import java.util.ArrayList;
import java.util.List;

public final class i0_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List i;
    public final List j;
    public final List k;
    public final List l;
    public final androidx.compose.material3.FabPlacement m;
    public final int n;
    public final int o;
    public final androidx.compose.foundation.layout.WindowInsets p;
    public final androidx.compose.ui.layout.SubcomposeMeasureScope q;
    public final int r;
    public final int s;
    public final Integer t;
    public final List u;
    public final Integer v;

    public i0_2(ArrayList satellites, ArrayList gnssEntries, ArrayList headerEntries, ArrayList footerEntries, androidx.compose.material3.FabPlacement arrangement, int width, int height, androidx.compose.foundation.layout.WindowInsets density, androidx.compose.ui.layout.SubcomposeMeasureScope layoutDirectionSource, int totalHeight, int paddingBottom, Integer footerOffset, ArrayList measurables, Integer headerOffset) {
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
    public final Object invoke(Object manager) {
        androidx.compose.ui.layout.Placeable.PlacementScope graphicsLayer = (androidx.compose.ui.layout.Placeable.PlacementScope) manager;
        List placeables = this.i;
        int counter = 0;
        int bound = placeables.size();

        // Lists i and j are placed at the origin with no offset.
        while(counter < bound) {
            graphicsLayer.place((androidx.compose.ui.layout.Placeable) placeables.get(counter), 0, 0, 0f);
            ++counter;
        }

        placeables = this.j;
        counter = placeables.size();

        int index;
        for(index = 0; index < counter; ++index) {
            graphicsLayer.place((androidx.compose.ui.layout.Placeable) placeables.get(index), 0, 0, 0f);
        }

        placeables = this.k;
        counter = placeables.size();
        index = 0;

        androidx.compose.ui.layout.Placeable placeable;
        int offset;
        // From here on bound holds r, and every later row is placed at r minus some offset.
        for(bound = this.r; index < counter; ++index) {
            placeable = (androidx.compose.ui.layout.Placeable) placeables.get(index);
            // Centring offset: n = 100 and o = 60 give x = 20 before p.b adds its part. An odd
            // difference is truncated toward zero.
            offset = (this.n - this.o) / 2;
            androidx.compose.ui.layout.IntrinsicMeasureScope measureScope = this.q;
            androidx.compose.ui.unit.LayoutDirection layoutDirection = measureScope.getLayoutDirection();
            graphicsLayer.place(placeable, offset + this.p.getLeft(measureScope, layoutDirection), bound - this.s, 0f);
        }

        placeables = this.l;
        counter = placeables.size();

        for(index = 0; index < counter; ++index) {
            placeable = (androidx.compose.ui.layout.Placeable) placeables.get(index);
            Integer footerOffsetValue = this.t;
            // A null t places the footer rows at y = r exactly.
            offset = footerOffsetValue != null ? footerOffsetValue : 0;
            graphicsLayer.place(placeable, 0, bound - offset, 0f);
        }

        androidx.compose.material3.FabPlacement placement = this.m;
        // The u rows are placed only when m is set, at x = m.a.
        if (placement != null) {
            placeables = this.u;
            index = 0;

            for(counter = placeables.size(); index < counter; ++index) {
                placeable = (androidx.compose.ui.layout.Placeable) placeables.get(index);
                offset = bound;
                Integer headerOffsetValue = this.v;
                kotlin.jvm.internal.Intrinsics.checkNotNull(headerOffsetValue);
                // v is unboxed here, so it must be non-null whenever m is set and u is non-empty.
                graphicsLayer.place(placeable, placement.getLeft(), offset - headerOffsetValue, 0f);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
