/*
 * Provides the rows and button labels of the Shield screens. List items mostly draw InfoCard
 * wrappers around ShieldInfoContent bodies taken from ComposableSingletons. Variants 8 and 9 draw
 * a title or a paragraph directly. Labels draw one line of text through TextBridge.
 * ComposableSingletons wraps each constant once. LazyColumnContent and other callers then invoke
 * the wrapper with the scope, the composer and the flags.
 */
package app.shield.ui;

import app.compose.TextBridge;
import app.components.ShieldComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.compose.ColorBridge;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class backs fourteen lambdas, chosen by variant. Variants 0, 6, 11, 12 and 13 are button
 * labels that receive a RowScope row scope. Variants 1–5 and 7–10 are list items that receive a lazy
 * item scope. invoke() must send each variant to the method whose scope type matches, or the cast
 * throws ClassCastException.
 */
public final class ShieldSection extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Variant 0, a label for an outlined button.
     */
    public static final ShieldSection MOBILE_NETWORK_SECURITY_LABEL;

    /**
     * Variant 1, an untinted card holding the privacy contract.
     */
    public static final ShieldSection PRIVACY_CONTRACT_ITEM;

    /**
     * Variant 2, a card tinted with levelColorSafe.
     */
    public static final ShieldSection DETECTION_LIST_ITEM;

    public static final ShieldSection GNSS_DETECTION_ITEM;

    /**
     * Variant 4, a card tinted with textMuted.
     */
    public static final ShieldSection GNSS_LIMITATIONS_ITEM;

    /**
     * Variant 5, a card tinted with levelColorAlert.
     */
    public static final ShieldSection NETWORK_ALERTS_ITEM;

    /**
     * Variant 6, a label in the middle of the item numbering. invoke must list it on its own so it
     * gets the RowScope cast.
     */
    public static final ShieldSection SIM_CONTROLS_LABEL;

    public static final ShieldSection ON_DEVICE_PROTECTION_ITEM;

    /**
     * Variant 8 draws a bare section title with no card around it.
     */
    public static final ShieldSection WHAT_SHIELD_SAW_ITEM;

    /**
     * Variant 9 draws a bare introductory paragraph with no card around it.
     */
    public static final ShieldSection INTRO_ITEM;

    /**
     * Variant 10 is not named in renderItem's switch and reaches it through the default branch.
     */
    public static final ShieldSection NO_STALKERWARE_ITEM;

    public static final ShieldSection APP_SETTINGS_LABEL;

    /**
     * Variant 12, the only label for a filled button rather than an outlined one.
     */
    public static final ShieldSection RECHECK_SETTINGS_LABEL;

    /**
     * Variant 13 is not named in any switch. It reaches both renderButtonLabel and invoke through
     * their default branches.
     */
    public static final ShieldSection OPEN_SETTING_LABEL;

    public final int variant;

    static {
        // These numbers must match the case labels in renderButtonLabel, renderItem and invoke(). A
        // constant given a wrong number draws a different section or fails on the scope cast.
        MOBILE_NETWORK_SECURITY_LABEL = new ShieldSection(0);
        PRIVACY_CONTRACT_ITEM = new ShieldSection(1);
        DETECTION_LIST_ITEM = new ShieldSection(2);
        GNSS_DETECTION_ITEM = new ShieldSection(3);
        GNSS_LIMITATIONS_ITEM = new ShieldSection(4);
        NETWORK_ALERTS_ITEM = new ShieldSection(5);
        SIM_CONTROLS_LABEL = new ShieldSection(6);
        ON_DEVICE_PROTECTION_ITEM = new ShieldSection(7);
        WHAT_SHIELD_SAW_ITEM = new ShieldSection(8);
        INTRO_ITEM = new ShieldSection(9);
        NO_STALKERWARE_ITEM = new ShieldSection(10);
        APP_SETTINGS_LABEL = new ShieldSection(11);
        RECHECK_SETTINGS_LABEL = new ShieldSection(12);
        OPEN_SETTING_LABEL = new ShieldSection(13);
    }

    public ShieldSection(int variant) {
        super(3);
        this.variant = variant;
    }

    /**
     * Each branch first checks that the row scope is not null. The check throws before the skip
     * test, so a null scope fails even on a pass that would be skipped.
     */
    public final void renderButtonLabel(RowScope rowScope, Composer composer, int flags) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // When the masked flags equal 16 and composerImpl.getSkipping() is true, skipToGroupEnd() is called and
                // this pass draws nothing. Every branch in this class starts with the same test.
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Outlined labels share levelColorSafe with the fixed pair 390 and 131066. Copying
                // a branch with another color or font weight also means changing that pair, as the
                // re-check branch shows.
                TextBridge.Text("Open mobile network security", null, BandColors.levelColorSafe, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextBridge.Text("Open SIM / 2G controls", null, BandColors.levelColorSafe, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextBridge.Text("Open app settings", null, BandColors.levelColorSafe, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return;
            case 12:
                // Re-check is the only branch with the $this$Button receiver name. It keeps the
                // default color, passes androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), and uses its own masks 196614 and 131038.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextBridge.Text("Re-check settings", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                return;
            // Handles 13 and any variant not listed above. If renderButtonLabel is called directly
            // with an item variant, it draws "Open the setting".
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextBridge.Text("Open the setting", null, BandColors.levelColorSafe, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return;
        }
    }

    /**
     * renderItem checks its LazyItemScope for null in the same way. The scope is otherwise unused,
     * because each card fills the row with the defaults of InfoCard.
     */
    public final void renderItem(LazyItemScope itemScope, Composer composer, int flags) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The skip test matches renderButtonLabel's: with flags 18, 18 & 81 = 16, so the
                // item is not redrawn while the composer is skipping.
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Untinted cards pass null with 384 and 3, while tinted cards pass a tint with 432
                // and 1. The two trailing numbers change together with the second argument.
                ShieldComponents.InfoCard(null, null, ComposableSingletons.privacyContractContent, composer, 384, 3);
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The tint is the band color passed through ColorBridge.copy with 0.4f. Detection and GNSS
                // detection use levelColorSafe, limitations use textMuted, and alerts use
                // levelColorAlert.
                long tint = ColorBridge.copy(BandColors.levelColorSafe, 0.4f);
                // The tint is computed before InfoCard is called on every pass that is not
                // skipped. It is not remembered between passes.
                ShieldComponents.InfoCard(null, tint, ComposableSingletons.detectionListContent, composer, 432, 1);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                long tint = ColorBridge.copy(BandColors.levelColorSafe, 0.4f);
                ShieldComponents.InfoCard(null, tint, ComposableSingletons.gnssDetectionContent, composer, 432, 1);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                long tint = ColorBridge.copy(BandColors.textMuted, 0.4f);
                ShieldComponents.InfoCard(null, tint, ComposableSingletons.gnssLimitationsContent, composer, 432, 1);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                long tint = ColorBridge.copy(BandColors.levelColorAlert, 0.4f);
                ShieldComponents.InfoCard(null, tint, ComposableSingletons.networkAlertsContent, composer, 432, 1);
                return;
            }
            case 7:
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Variant 7 uses the untinted form, the same as variant 1.
                ShieldComponents.InfoCard(null, null, ComposableSingletons.onDeviceProtectionContent, composer, 384, 3);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike the other items, this one draws no card, only a title.
                ShieldComponents.SectionTitle("What Shield saw", null, composer, 6, 2);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ShieldComponents.BodyText("Shield checks for unusual cellular-network activity. Review alerts and their recommended actions.", null, composer, 6, 2);
                return;
            // Catches variant 10 and any other value not listed, including label variants if
            // renderItem is called with one directly. All of these draw the no-stalkerware card.
            default:
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ShieldComponents.InfoCard(null, null, ComposableSingletons.noStalkerwareContent, composer, 384, 3);
                return;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderButtonLabel((RowScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 1:
                renderItem((LazyItemScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 2:
                renderItem((LazyItemScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 3:
                renderItem((LazyItemScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 4:
                renderItem((LazyItemScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 5:
                renderItem((LazyItemScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 6:
                renderButtonLabel((RowScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 7:
                renderItem((LazyItemScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 8:
                renderItem((LazyItemScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 9:
                renderItem((LazyItemScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 10:
                renderItem((LazyItemScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 11:
                renderButtonLabel((RowScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 12:
                renderButtonLabel((RowScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            // Variant 13 and any unlisted value are cast to RowScope. A new item variant must
            // therefore be given its own case here.
            default:
                renderButtonLabel((RowScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
        }
    }
}
