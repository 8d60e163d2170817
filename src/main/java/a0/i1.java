package a0;

import c0.a2_2;

public final class i1 {
    public static final i1 a = new i1();

    public final void a(o0.o_2 pageGuard, float _thickness, long color, c0.m_2 composer, int $changed, int $default) {
        c0.r_2 navigator = (c0.r_2) composer;
        navigator.V(-1498258020);
        int $dirty = $changed;
        // Each argument gets a two-bit slot (masks 6, 48 and 384). A defaulted argument is marked
        // without being compared.
        int dirty = ($default & 1) != 0 ? $dirty | 6 : (($changed & 6) == 0 ? $dirty | (navigator.g(pageGuard) ? 4 : 2) : $dirty);
        dirty = ($default & 2) != 0 ? dirty | 48 : (($changed & 48) == 0 ? dirty | (navigator.d(_thickness) ? 32 : 16) : dirty);
        if (($changed & 384) == 0) {
            dirty |= ($default & 4) == 0 && navigator.f(color) ? 256 : 128;
        }

        // 147 covers bit 0 plus the low bit of each slot. 146 means bit 0 is clear and the slots
        // read 2, 16 and 128, so the body may be skipped.
        if ((dirty & 147) == 146 && navigator.B()) {
            navigator.P();
        } else {
            navigator.R();
            // With bit 0 set and A() false, the supplied values are kept and no defaults are
            // applied.
            if (($changed & 1) != 0 && !navigator.A()) {
                navigator.P();
            } else {
                // Apply default values for arguments that were not supplied.
                if (($default & 1) != 0) {
                    pageGuard = o0.l_2.b;
                }

                if (($default & 2) != 0) {
                    _thickness = b0.h_2.a;
                }

                if (($default & 4) != 0) {
                    float defaultThickness = b0.h_2.a;
                    color = m_2.c(26, navigator);
                }
            }

            navigator.u();
            q.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(pageGuard, 1.0F), _thickness), color, u0.r_2.a), navigator, 0);
        }

        a2_2 guard = navigator.v();
        if (guard != null) {
            // The restart captures the caller's $changed and $default, not the computed dirty
            // flags.
            guard.d = new h1_2(this, pageGuard, _thickness, color, $changed, $default);
        }
    }

}
