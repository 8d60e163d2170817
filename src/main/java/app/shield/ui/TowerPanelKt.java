package app.shield.ui;

import android.content.res.Configuration;

import c0.a2_2;

import h1.w0_2;

import app.cellinfo.SuspicionLevel;

public abstract class TowerPanelKt {
    /**
     * Built once at class load from BandColors and the b0.a_2 values.
     */
    public static final a0.k_2 towerColorScheme = new a0.k_2(BandColors.levelColorSafe, BandColors.bandColorLow, b0.a_2.n, b0.a_2.g, b0.a_2.c, b0.a_2.p, b0.a_2.h, b0.a_2.q, b0.a_2.i, b0.a_2.z, b0.a_2.k, b0.a_2.A, b0.a_2.l, BandColors.bandColorLow, BandColors.bandColorHighMid, BandColors.bandColorLowMid, BandColors.bandColorHighMid, b0.a_2.y, b0.a_2.j, BandColors.levelColorSafe, b0.a_2.d, b0.a_2.b, BandColors.levelColorAlert, b0.a_2.e, b0.a_2.a, b0.a_2.f, BandColors.bandColorTop, b0.a_2.m, b0.a_2.o, b0.a_2.r, b0.a_2.x, b0.a_2.s, b0.a_2.t, b0.a_2.u, b0.a_2.v, b0.a_2.w);

    public static final void TowerPanel(boolean darkTheme, final kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, final int changedFlags, final int renderFlags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(416929355);
        // If renderFlags has bit 2, 48 is OR'd in. Otherwise, when changedFlags & 112 is zero, 32
        // or 16 is added depending on i(content).
        int dirty = (renderFlags & 2) != 0 ? changedFlags | 48 : (changedFlags & 112) == 0 ? (composerImpl.changedInstance(content) ? 32 : 16) | changedFlags : changedFlags;
        if ((dirty & 81) != 16 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            if ((changedFlags & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((renderFlags & 1) != 0) {
                    // Default follows the system night mode
                    darkTheme = (((Configuration) composerImpl.consume(w0_2.a)).uiMode & 48) == 32;
                    // -15 clears bits 2, 4 and 8 of dirty.
                    dirty &= -15;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((renderFlags & 1) != 0) {
                    dirty &= -15;
                }
            }
            composerImpl.endDefaults();
            // Shifting by 6 moves the content bits (16 to 112) into 1024 to 7168. For example,
            // dirty 32 becomes 2048, then | 6.
            a0.r_2.a(towerColorScheme, null, null, content, composerImpl, ((dirty << 6) & 7168) | 6, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // With a non-null scope, d replays this call with the original flags and the darkTheme
        // value after any night-mode lookup.
        a2_2 recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentWrapper(darkTheme, content, changedFlags, renderFlags);
        }
    }

    public static final String levelSymbol(SuspicionLevel level) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(level, "level");
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            return "●";
        }
        if (ordinal == 1) {
            return "▲";
        }
        if (ordinal == 2) {
            return "■";
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
