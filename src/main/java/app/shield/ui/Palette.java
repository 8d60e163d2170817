/*
 * Gives screen-level names to BandColors constants, fixed when the class loads; forLevel passes
 * the level straight to BandColors.levelColor.
 */
package app.shield.ui;

import app.cellinfo.SuspicionLevel;

/**
 * The screens' names for the BandColors they use.
 */
public abstract class Palette {
    public static final long accent = BandColors.levelColorSafe;
    public static final long onAccent = BandColors.background;
    public static final long alert = BandColors.levelColorAlert;
    public static final long warning = BandColors.levelColorWarn;
    public static final long textPrimary = BandColors.textPrimary;
    public static final long muted = BandColors.textMuted;
    /**
     * Holds the same value as warning, but as a separate constant.
     */
    public static final long highlight = BandColors.levelColorWarn;

    public static long forLevel(SuspicionLevel level) {
        return BandColors.levelColor(level);
    }
}
