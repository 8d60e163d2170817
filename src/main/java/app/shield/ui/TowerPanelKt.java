/*
 * Wraps composable content in MaterialTheme with the tower colour scheme and maps suspicion levels
 * to display symbols. TowerPanel follows Compose's restart-group protocol. It may skip its body
 * when nothing changed, and on exit it registers a ContentWrapper that reruns it with the same
 * arguments.
 */
package app.shield.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cellinfo.SuspicionLevel;

public abstract class TowerPanelKt {
    /**
     * Built once at class load from BandColors; the other slots keep darkColorScheme's defaults.
     */
    public static final androidx.compose.material3.ColorScheme towerColorScheme = app.compose.ColorSchemeBridge.darkColorScheme(BandColors.levelColorSafe, BandColors.background, BandColors.background, BandColors.textPrimary, BandColors.surface, BandColors.textPrimary, BandColors.levelColorAlert, BandColors.outline);

    /**
     * Bit value 1 of defaults asks for darkTheme's default and bit value 2 marks content as
     * defaulted. In changed, the bits under mask 14 carry darkTheme's change state and those under
     * mask 112 carry content's.
     */
    public static final void TowerPanel(boolean darkTheme, final kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(416929355);
        // If defaults has bit 2, 48 is OR'd in. Otherwise, when changed & 112 is zero, 32
        // or 16 is added depending on changedInstance(content).
        int dirty = (defaults & 2) != 0 ? changed | 48 : (changed & 112) == 0 ? (composerImpl.changedInstance(content) ? 32 : 16) | changed : changed;
        // The body runs unless content's bits show it unchanged (dirty & 81 == 16) while the
        // composer is skipping. For example, dirty 16 while skipping goes straight to
        // skipToGroupEnd.
        if ((dirty & 81) != 16 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    // Default follows the system night mode
                    darkTheme = (((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    // -15 clears bit values 2, 4 and 8, which hold darkTheme's change state,
                    // because the value was just recomputed from the configuration.
                    dirty &= -15;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            }
            composerImpl.endDefaults();
            // Shifting dirty left by 6 moves content's change bits into MaterialTheme's
            // fourth-parameter slot; for example, dirty 32 becomes 2048, inside mask 7168.
            androidx.compose.material3.MaterialThemeKt.MaterialTheme(towerColorScheme, null, null, content, composerImpl, ((dirty << 6) & 7168) | 6, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // With a non-null scope, ContentWrapper replays this call with the original flags and the darkTheme
        // value after any night-mode lookup.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentWrapper(darkTheme, content, changed, defaults));
        }
    }

    /**
     * Ordinals 0, 1 and 2 give ●, ▲ and ■, in the same safe, warn and alert order as
     * BandColors.levelColor, so ordinal 1 pairs ▲ with the warn colour. A further constant throws
     * NoWhenBranchMatchedException.
     */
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
