/*
 * Holds the app's fixed palette as packed Compose colour longs and maps audit bands and suspicion
 * levels onto its three status colours. The palette is built once in the static initializer.
 * bandColor and levelColor both return the same safe, warn and alert fields, so changing one of
 * those fields recolours both mappings.
 */
package app.shield.ui;

import app.audit.Band;
import app.cellinfo.SuspicionLevel;

public abstract class BandColors {
    public static final int $stable;
    public static final long textMuted;
    public static final long textPrimary;
    public static final long surfaceVariant;
    public static final long surface;
    public static final long background;
    public static final long outline;
    public static final long levelColorAlert;
    public static final long levelColorSafe;
    public static final long levelColorWarn;

    static {
        $stable = 0;
        // Each field is a Compose Color packed into a long by ColorKt.Color, and the numeric
        // arguments are used exactly as given.
        background = androidx.compose.ui.graphics.ColorKt.Color(4278915616L);
        surface = androidx.compose.ui.graphics.ColorKt.Color(4279442478L);
        surfaceVariant = androidx.compose.ui.graphics.ColorKt.Color(4279969600L);
        textPrimary = androidx.compose.ui.graphics.ColorKt.Color(4293324279L);
        textMuted = androidx.compose.ui.graphics.ColorKt.Color(4287603647L);
        outline = androidx.compose.ui.graphics.ColorKt.Color(4280957788L);
        // bandColor and levelColor return only these three status colours; the other fields feed
        // towerColorScheme and text styling.
        levelColorSafe = androidx.compose.ui.graphics.ColorKt.Color(4282097407L);
        levelColorWarn = androidx.compose.ui.graphics.ColorKt.Color(4294288676L);
        levelColorAlert = androidx.compose.ui.graphics.ColorKt.Color(4294921581L);
    }

    /**
     * Ordinals 0 and 1 share the safe colour, 2 gives warn and 3 gives alert. Any further Band
     * constant throws kotlin.NoWhenBranchMatchedException.
     */
    public static long bandColor(Band band) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(band, "band");
        int ordinal = band.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            return levelColorSafe;
        }
        if (ordinal == 2) {
            return levelColorWarn;
        }
        if (ordinal == 3) {
            return levelColorAlert;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Each SuspicionLevel ordinal has its own colour: 0 is safe, 1 is warn and 2 is alert, so
     * unlike bandColor no two ordinals share one. A fourth constant throws
     * NoWhenBranchMatchedException.
     */
    public static long levelColor(SuspicionLevel level) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(level, "level");
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            return levelColorSafe;
        }
        if (ordinal == 1) {
            return levelColorWarn;
        }
        if (ordinal == 2) {
            return levelColorAlert;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
