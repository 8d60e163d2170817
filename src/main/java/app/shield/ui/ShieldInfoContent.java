/*
 * Draws the body of each info card as a two-argument composable lambda, one variant per card.
 * Variants 0, 4 and 5 show fixed headings and paragraphs. Variants 1 to 3 loop over lists from
 * DetectionCatalog and GnssGuidance, drawing a bullet title and an indented explanation for each
 * entry. Variant 6 shows a single callout. ShieldSection cards reach these through wrappers in
 * ComposableSingletons, and invoke hands every call to render.
 */
package app.shield.ui;

import app.compose.TextBridge;
import app.cellinfo.Capability;
import app.cellinfo.DetectionCatalog;
import app.components.ShieldComponents;
import app.gnss.GnssGuidance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ShieldInfoContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Variant 0. Its wrapper, privacyContractContent, fills an untinted card.
     */
    public static final ShieldInfoContent PRIVACY_CONTRACT;

    /**
     * Variants 1 to 3 read their lines from lists when they are drawn, so the card content follows
     * those lists.
     */
    public static final ShieldInfoContent DETECTION_LIST;

    public static final ShieldInfoContent GNSS_DETECTION;

    public static final ShieldInfoContent GNSS_LIMITATIONS;

    public static final ShieldInfoContent NETWORK_ALERTS;

    public static final ShieldInfoContent ON_DEVICE_PROTECTION;

    /**
     * Variant 6. It is reached only through the default branch of render.
     */
    public static final ShieldInfoContent NO_STALKERWARE;

    public final int variant;

    static {
        PRIVACY_CONTRACT = new ShieldInfoContent(0);
        DETECTION_LIST = new ShieldInfoContent(1);
        GNSS_DETECTION = new ShieldInfoContent(2);
        GNSS_LIMITATIONS = new ShieldInfoContent(3);
        NETWORK_ALERTS = new ShieldInfoContent(4);
        ON_DEVICE_PROTECTION = new ShieldInfoContent(5);
        NO_STALKERWARE = new ShieldInfoContent(6);
    }

    public ShieldInfoContent(int variant) {
        super(2);
        this.variant = variant;
    }

    /**
     * The incoming flags are used only for the skip test. Child calls get fixed flag values
     * instead.
     */
    public final void render(Composer composer, int flags) {
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        switch (this.variant) {
            case 0:
                // For example, flags 2 gives 2 & 11 = 2, so the composer may skip this pass. Flags
                // 3 gives 3, so the branch always draws. Every branch repeats this test before it
                // draws anything.
                if ((flags & 11) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Fixed strings pass 6 and 2 as the trailing flag pair. The same pair appears with
                // every literal title and body in this class.
                ShieldComponents.SectionTitle("The privacy contract", null, composer, 6, 2);
                ShieldComponents.CalloutText("Everything Shield does happens on this handset. The default build does not have permission to use the internet at all — Android itself refuses it a network socket, so this is not a promise you have to take on trust. There is no telemetry, no analytics and no account.", null, 0L, composer, 6, 6);
                ShieldComponents.VerticalSpacer(8, composer, 6);
                ShieldComponents.BodyText("Shield asks for precise location because Android hides tower identity behind that permission. It never reads a GPS fix, never stores a coordinate, and uses the accelerometer — not your location — to tell whether you are standing still.", null, composer, 6, 2);
                return;
            case 1:
                if ((flags & 11) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ShieldComponents.SectionTitle("What Shield can detect", null, composer, 6, 2);
                // The list is cast to List<Capability> without a check. If the list is empty, the
                // card shows its heading and nothing below it.
                for (Capability capability : (java.util.List<Capability>) DetectionCatalog.capabilities) {
                    // Each entry's title is drawn at 14 sp in medium weight with a filled bullet.
                    // The two literal numbers near the end go with this exact set of supplied
                    // arguments.
                    TextBridge.Text("● " + capability.title, null, BandColors.textPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    Modifier padding = app.compose.PaddingBridge.padding(modifierCompanion, 14, 10, 6);
                    // The basis text sits under its title, using the padded modifier from the line
                    // above. It passes 0 and 0 in place of 6 and 2.
                    ShieldComponents.BodyText(capability.basis, padding, composer, 0, 0);
                }
                return;
            case 2:
                if ((flags & 11) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ShieldComponents.SectionTitle("GNSS & Jamming Detection", null, composer, 6, 2);
                // Same layout as variant 1, with the entries taken from GnssGuidance.indicators.
                for (Capability indicator : GnssGuidance.indicators) {
                    TextBridge.Text("● " + indicator.title, null, BandColors.textPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    Modifier padding = app.compose.PaddingBridge.padding(modifierCompanion, 14, 10, 6);
                    ShieldComponents.BodyText(indicator.basis, padding, composer, 0, 0);
                }
                return;
            case 3:
                if ((flags & 11) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ShieldComponents.SectionTitle("What GNSS Watch cannot detect", null, composer, 6, 2);
                for (Capability limitation : GnssGuidance.limitations) {
                    // Limitations use a hollow bullet, which sets them apart from the filled
                    // bullets for detections and indicators.
                    TextBridge.Text("○ " + limitation.title, null, BandColors.textPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    Modifier padding = app.compose.PaddingBridge.padding(modifierCompanion, 14, 10, 6);
                    ShieldComponents.BodyText(limitation.basis, padding, composer, 0, 0);
                }
                return;
            case 4:
                if ((flags & 11) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ShieldComponents.SectionTitle("Understanding network alerts", null, composer, 6, 2);
                // CalloutText takes a color argument, here 0L, and passes 6 and 6 as its trailing
                // pair instead of the 6 and 2 that BodyText uses.
                ShieldComponents.CalloutText("Shield highlights unusual radio patterns and helps you take action. Alerts are indicators to investigate, not confirmation of an IMSI catcher.", null, 0L, composer, 6, 6);
                ShieldComponents.VerticalSpacer(8, composer, 6);
                ShieldComponents.BodyText("Coverage is based on the cellular information Android provides. Call encryption, silent SMS and paging are outside that view. Normal means no unusual patterns in the available readings.", null, composer, 6, 2);
                return;
            case 5:
                if ((flags & 11) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ShieldComponents.SectionTitle("Private, on-device protection", null, composer, 6, 2);
                ShieldComponents.BodyText("Shield is defensive only. It never transmits on a mobile network, never impersonates a base station, never intercepts anyone's traffic and never touches another person's identifiers. It only reads what your own phone is told by the network it is already on.", null, composer, 6, 2);
                return;
            // Catches variant 6 and any unlisted value, so an out-of-range variant shows the
            // no-stalkerware callout instead of failing.
            default:
                if ((flags & 11) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ShieldComponents.CalloutText("No stalkerware or spyware permission patterns found in the apps you installed.", null, 0L, composer, 6, 6);
                return;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 1:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 2:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 3:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 4:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 5:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            default:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
        }
    }
}
