package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import android.telephony.CellInfo;

import java.util.List;

public final class CellScan {
    public final List<CellInfo> cells;
    public final ReadFreshness freshness;

    public CellScan(
        List<CellInfo> cells,
        ReadFreshness freshness
    ) {
        Intrinsics.checkNotNullParameter(cells, "cells");
        this.cells = cells;
        // freshness is stored without going through the null check, unlike cells.
        this.freshness = freshness;
    }
}
