/*
 * Draws one lazy-list row per call. It looks up items at the given index, wraps the element in a
 * ShieldComponents.InfoCard whose background depends on variant, and hands the card body to
 * another content lambda. AppFinding rows go to FindingCardContent. TravelCheck rows derive a
 * color and badge symbol from the check status and go to CellularSentinelContent. BasebandSignal
 * rows are tinted from the verdict level and go to ScanScreenContent. Each branch first merges the
 * change state of scope and index into the flags and may skip redrawing.
 */
package app.shield.ui;

import java.util.List;

import app.cellinfo.BasebandVerdict;
import app.cellinfo.BasebandSignal;

import app.components.ShieldComponents;


import app.scan.ui.ScanScreenContent;

import app.scan.AppFinding;

import hardening.CheckStatus;
import hardening.TravelCheck;

/**
 * Lazy-list row renderer. variant fixes the element type and the meaning of payload. 0: AppFinding
 * rows with payload as a Function1 callback. 1: TravelCheck rows with a callback payload. Any other
 * value: BasebandSignal rows with payload as a BasebandVerdict. A mismatched list or payload
 * throws ClassCastException.
 */
public final class ListEntryItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

    public final int variant;
    public final List items;
    /**
     * Cast on every draw, so a payload of the wrong type fails only when a row is composed.
     */
    public final Object payload;

    public ListEntryItem(List list, Object payload, int variant) {
        super(4);
        this.variant = variant;
        this.items = list;
        this.payload = payload;
    }

    /**
     * Unboxes index and flags. All branches make the same call because renderEntry does the switch
     * on variant.
     */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object result;
        switch (this.variant) {
            case 0:
                renderEntry((androidx.compose.foundation.lazy.LazyItemScope) scope, ((Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
            case 1:
                renderEntry((androidx.compose.foundation.lazy.LazyItemScope) scope, ((Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                renderEntry((androidx.compose.foundation.lazy.LazyItemScope) scope, ((Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * changedFlags holds the caller's change bits, and these are widened with this row's own
     * checks before the skip test.
     */
    public final void renderEntry(androidx.compose.foundation.lazy.LazyItemScope lazyItemScope, int index, androidx.compose.runtime.Composer composer, int changedFlags) {
        int changed;
        switch (this.variant) {
            case 0: {
                // Merge the change state of the scope and the index into the flags
                if ((changedFlags & 14) == 0) {
                    // If bits 14 are all clear, the caller gave no state for the scope, so the
                    // composer is asked: 4 means changed and 2 means unchanged. The index is
                    // handled the same way with bits 112, using 32 or 16.
                    changed = changedFlags | (((androidx.compose.runtime.Composer) composer).changed(lazyItemScope) ? 4 : 2);
                } else {
                    changed = changedFlags;
                }
                if ((changedFlags & 112) == 0) {
                    changed |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                // The skip test needs bits 2, 16 and 128 set and bits 1, 8, 64 and 512 clear. For
                // example, changedFlags 128 with an unchanged scope and index gives 128 | 2 | 16 =
                // 146, which may skip. changedFlags 0 gives 18, which always redraws.
                if ((changed & 731) == 146) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // An index outside the list throws from List.get.
                AppFinding appFinding = (AppFinding) this.items.get(index);
                // The background is Palette.highlight passed through ColorBridge.copy with 0.4f,
                // so every finding gets the same one.
                long background = app.compose.ColorBridge.copy(Palette.highlight, 0.4f);
                // payload is cast to Function1 here and passed to FindingCardContent together with
                // the finding.
                ShieldComponents.InfoCard(null, Long.valueOf(background), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1256308844, true, new FindingCardContent(appFinding, 10, (kotlin.jvm.functions.Function1) this.payload)), composer, 432, 1);
                return;
            }
            case 1: {
                if ((changedFlags & 14) == 0) {
                    // The same merge as variant 0 with the condition negated. The bits it sets are
                    // identical.
                    changed = changedFlags | (!((androidx.compose.runtime.Composer) composer).changed(lazyItemScope) ? 2 : 4);
                } else {
                    changed = changedFlags;
                }
                if ((changedFlags & 112) == 0) {
                    changed |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                if ((changed & 731) == 146) {
                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                TravelCheck check = (TravelCheck) this.items.get(index);
                // Maps CheckStatus ordinals 0, 1 and 2 to accent, warning and muted. Any other
                // ordinal throws kotlin.NoWhenBranchMatchedException, so a new CheckStatus constant needs this ladder and the
                // symbol ladder below extended.
                int ordinal = check.status.ordinal();
                long color;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        color = Palette.muted;
                    } else {
                        color = Palette.warning;
                    }
                } else {
                    color = Palette.accent;
                }
                // The symbol ladder uses the same ordinals. Ordinal 0 gets the filled-circle
                // glyph, 1 a triangle and 2 a question mark.
                CheckStatus result = check.status;
                int resultOrdinal = result.ordinal();
                String symbol;
                if (resultOrdinal != 0) {
                    if (resultOrdinal != 1) {
                        if (resultOrdinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        symbol = "?";
                    } else {
                        symbol = "\u25b2";
                    }
                } else {
                    symbol = "\u25cf";
                }
                Long background;
                // Only a FAIL status gets a background: the status color passed through
                // ColorBridge.copy with 0.5f. Any other status passes null.
                if (result == CheckStatus.FAIL) {
                    long faded = app.compose.ColorBridge.copy(color, 0.5f);
                    background = Long.valueOf(faded);
                } else {
                    background = null;
                }
                // check, symbol, color and the payload callback go to CellularSentinelContent
                // variant 1, which draws the card body.
                ShieldComponents.InfoCard(null, background, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 676926297, true, new CellularSentinelContent(check, symbol, color, (kotlin.jvm.functions.Function1) this.payload)), composer, 384, 1);
                return;
            }
            default: {
                if ((changedFlags & 14) == 0) {
                    changed = changedFlags | (((androidx.compose.runtime.Composer) composer).changed(lazyItemScope) ? 4 : 2);
                } else {
                    changed = changedFlags;
                }
                if ((changedFlags & 112) == 0) {
                    changed |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                if ((changed & 731) == 146) {
                    androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // In this branch payload must be a BasebandVerdict. The tint follows the verdict's
                // level, so every signal row in one list gets the same background.
                BasebandSignal signal = (BasebandSignal) this.items.get(index);
                long background = app.compose.ColorBridge.copy(Palette.forLevel(((BasebandVerdict) this.payload).level), 0.5f);
                // ScanScreenContent receives the signal and draws the card body.
                ShieldComponents.InfoCard(null, Long.valueOf(background), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -399755489, true, new ScanScreenContent(12, signal)), composer, 384, 1);
                return;
            }
        }
    }
}
