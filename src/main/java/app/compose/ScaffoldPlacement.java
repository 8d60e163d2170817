package app.compose;

import java.util.ArrayList;
import java.util.List;

public final class ScaffoldPlacement extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List bodyPlaceables;
    public final List topBarPlaceables;
    public final List snackbarPlaceables;
    public final List bottomBarPlaceables;
    public final androidx.compose.material3.FabPlacement fabPlacement;
    public final int layoutWidth;
    public final int snackbarWidth;
    public final androidx.compose.foundation.layout.WindowInsets contentWindowInsets;
    public final androidx.compose.ui.layout.SubcomposeMeasureScope measureScope;
    public final int layoutHeight;
    public final int snackbarOffsetFromBottom;
    public final Integer bottomBarHeight;
    public final List fabPlaceables;
    public final Integer fabOffsetFromBottom;

    public ScaffoldPlacement(ArrayList bodyPlaceables, ArrayList topBarPlaceables, ArrayList snackbarPlaceables, ArrayList bottomBarPlaceables, androidx.compose.material3.FabPlacement fabPlacement, int layoutWidth, int snackbarWidth, androidx.compose.foundation.layout.WindowInsets contentWindowInsets, androidx.compose.ui.layout.SubcomposeMeasureScope measureScope, int layoutHeight, int snackbarOffsetFromBottom, Integer bottomBarHeight, ArrayList fabPlaceables, Integer fabOffsetFromBottom) {
        super(1);
        this.bodyPlaceables = bodyPlaceables;
        this.topBarPlaceables = topBarPlaceables;
        this.snackbarPlaceables = snackbarPlaceables;
        this.bottomBarPlaceables = bottomBarPlaceables;
        this.fabPlacement = fabPlacement;
        this.layoutWidth = layoutWidth;
        this.snackbarWidth = snackbarWidth;
        this.contentWindowInsets = contentWindowInsets;
        this.measureScope = measureScope;
        this.layoutHeight = layoutHeight;
        this.snackbarOffsetFromBottom = snackbarOffsetFromBottom;
        this.bottomBarHeight = bottomBarHeight;
        this.fabPlaceables = fabPlaceables;
        this.fabOffsetFromBottom = fabOffsetFromBottom;
    }

    // Places each group of placeables at its offset within the layout.
    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) scopeArg;
        List placeables = this.bodyPlaceables;
        int counter = 0;
        int bound = placeables.size();

        // The body and top bar are placed at the origin with no offset.
        while(counter < bound) {
            placementScope.place((androidx.compose.ui.layout.Placeable) placeables.get(counter), 0, 0, 0f);
            ++counter;
        }

        placeables = this.topBarPlaceables;
        counter = placeables.size();

        int index;
        for(index = 0; index < counter; ++index) {
            placementScope.place((androidx.compose.ui.layout.Placeable) placeables.get(index), 0, 0, 0f);
        }

        placeables = this.snackbarPlaceables;
        counter = placeables.size();
        index = 0;

        androidx.compose.ui.layout.Placeable placeable;
        int offset;
        // From here on bound holds layoutHeight, and every later row is placed at it minus some offset.
        for(bound = this.layoutHeight; index < counter; ++index) {
            placeable = (androidx.compose.ui.layout.Placeable) placeables.get(index);
            // Centring offset: layoutWidth 100 and snackbarWidth 60 give x = 20 before the insets add their part. An odd
            // difference is truncated toward zero.
            offset = (this.layoutWidth - this.snackbarWidth) / 2;
            androidx.compose.ui.layout.IntrinsicMeasureScope measureScope = this.measureScope;
            androidx.compose.ui.unit.LayoutDirection layoutDirection = measureScope.getLayoutDirection();
            placementScope.place(placeable, offset + this.contentWindowInsets.getLeft(measureScope, layoutDirection), bound - this.snackbarOffsetFromBottom, 0f);
        }

        placeables = this.bottomBarPlaceables;
        counter = placeables.size();

        for(index = 0; index < counter; ++index) {
            placeable = (androidx.compose.ui.layout.Placeable) placeables.get(index);
            Integer bottomBarHeightValue = this.bottomBarHeight;
            // A null bottomBarHeight places the bottom bar at y = layoutHeight exactly.
            offset = bottomBarHeightValue != null ? bottomBarHeightValue : 0;
            placementScope.place(placeable, 0, bound - offset, 0f);
        }

        androidx.compose.material3.FabPlacement placement = this.fabPlacement;
        // The FAB is placed only when fabPlacement is set, at its left.
        if (placement != null) {
            placeables = this.fabPlaceables;
            index = 0;

            for(counter = placeables.size(); index < counter; ++index) {
                placeable = (androidx.compose.ui.layout.Placeable) placeables.get(index);
                offset = bound;
                Integer fabOffsetValue = this.fabOffsetFromBottom;
                kotlin.jvm.internal.Intrinsics.checkNotNull(fabOffsetValue);
                // fabOffsetFromBottom is unboxed here, so it must be non-null whenever fabPlacement is set and there is a FAB.
                placementScope.place(placeable, placement.getLeft(), offset - fabOffsetValue, 0f);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
