/*
 * Draws a tab indicator: a full-width rectangle of the given thickness and colour, with defaults
 * filled in for each argument the $default mask marks as omitted. Change flags decide whether
 * drawing can be skipped, and each pass ends by registering a TabIndicatorRestart so recomposition
 * reruns Indicator.
 */
package app.compose;

import androidx.compose.runtime.ScopeUpdateScope;

public final class TabIndicator {
    public static final TabIndicator INSTANCE = new TabIndicator();

    public final void Indicator(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-1498258020);
        int $dirty = $changed;
        // Each argument has a three-bit slot in dirty: modifier at bit 0, thickness at bit 3,
        // color at bit 6. An omitted argument sets both low bits of its slot (6, 48). Otherwise
        // composer.changed picks the changed value (4, 32, 256) or the unchanged one (2, 16, 128).
        int dirty = ($default & 1) != 0 ? $dirty | 6 : (($changed & 6) == 0 ? $dirty | (composer.changed(modifier) ? 4 : 2) : $dirty);
        dirty = ($default & 2) != 0 ? dirty | 48 : (($changed & 48) == 0 ? dirty | (composer.changed(thickness) ? 32 : 16) : dirty);
        if (($changed & 384) == 0) {
            dirty |= ($default & 4) == 0 && composer.changed(color) ? 256 : 128;
        }

        // Mask 147 keeps bit 0 and bits 1, 4 and 7. A result of 146 means every slot carries its
        // unchanged bit and bit 0 is clear, so the body can be skipped.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 set and getDefaultsInvalid() false, the supplied values are kept and no defaults are
            // applied.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Apply default values for arguments that were not supplied.
                if (($default & 1) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }

                if (($default & 2) != 0) {
                    thickness = TabIndicatorTokens.ActiveIndicatorHeight;
                }

                if (($default & 4) != 0) {
                    float defaultThickness = TabIndicatorTokens.ActiveIndicatorHeight;
                    color = androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.Primary, composer, 6);
                }
            }

            composer.endDefaults();
            // fillMaxWidth comes before height and background, so the bar spans the parent's width
            // at the resolved thickness.
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundBridge.background(SizeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), thickness), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart keeps the resolved values with the original $changed and $default, so a
            // rerun still knows which arguments were omitted.
            recomposeScope.updateScope(new TabIndicatorRestart(this, modifier, thickness, color, $changed, $default));
        }
    }

}
