package a0;

import androidx.compose.runtime.ScopeUpdateScope;

public final class i1 {
    public static final i1 a = new i1();

    public final void a(androidx.compose.ui.Modifier pageGuard, float _thickness, long color, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        androidx.compose.runtime.Composer navigator = composer.startRestartGroup(-1498258020);
        int $dirty = $changed;
        // Each argument gets a two-bit slot (masks 6, 48 and 384). A defaulted argument is marked
        // without being compared.
        int dirty = ($default & 1) != 0 ? $dirty | 6 : (($changed & 6) == 0 ? $dirty | (navigator.changed(pageGuard) ? 4 : 2) : $dirty);
        dirty = ($default & 2) != 0 ? dirty | 48 : (($changed & 48) == 0 ? dirty | (navigator.changed(_thickness) ? 32 : 16) : dirty);
        if (($changed & 384) == 0) {
            dirty |= ($default & 4) == 0 && navigator.changed(color) ? 256 : 128;
        }

        // 147 covers bit 0 plus the low bit of each slot. 146 means bit 0 is clear and the slots
        // read 2, 16 and 128, so the body may be skipped.
        if ((dirty & 147) == 146 && navigator.getSkipping()) {
            navigator.skipToGroupEnd();
        } else {
            navigator.startDefaults();
            // With bit 0 set and getDefaultsInvalid() false, the supplied values are kept and no defaults are
            // applied.
            if (($changed & 1) != 0 && !navigator.getDefaultsInvalid()) {
                navigator.skipToGroupEnd();
            } else {
                // Apply default values for arguments that were not supplied.
                if (($default & 1) != 0) {
                    pageGuard = androidx.compose.ui.Modifier.Companion;
                }

                if (($default & 2) != 0) {
                    _thickness = b0.h_2.a;
                }

                if (($default & 4) != 0) {
                    float defaultThickness = b0.h_2.a;
                    color = androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.Primary, navigator, 6);
                }
            }

            navigator.endDefaults();
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(pageGuard, 1.0F), _thickness), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), navigator, 0);
        }

        ScopeUpdateScope guard = navigator.endRestartGroup();
        if (guard != null) {
            // The restart captures the caller's $changed and $default, not the computed dirty
            // flags.
            guard.updateScope(new h1_2(this, pageGuard, _thickness, color, $changed, $default));
        }
    }

}
