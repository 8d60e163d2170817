package app.cellinfo;

import java.util.List;

public final class CellScan {
    public final List cells;
    public final ReadFreshness context;

    public CellScan(
        List cells,
        ReadFreshness context
    ) {
        u3.d_2.Y(cells, "cells");
        this.cells = cells;
        // context is stored without going through u3.d_2.Y, unlike cells.
        this.context = context;
    }
}
