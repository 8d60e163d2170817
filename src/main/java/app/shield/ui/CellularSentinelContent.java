/*
 * Composable content lambda with two layouts, chosen by which constructor runs. Variant 0 draws
 * the Cellular Sentinel section from a CellularAwarenessSummary: a heading and intro, a status
 * header, the capability measurement, and then up to two outlined buttons, one for each settings
 * route whose action matches a fixed intent string. Variant 1 draws the body of one travel-check
 * card: a title row with a status badge, the detail text, an optional required-action warning and
 * an optional button for the check's settings action. subject, detail and color mean different
 * things in each variant. Every button reaches the shared onOpen callback through a click action
 * kept with remember.
 */
package app.shield.ui;

import app.compose.TextBridge;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import app.cellinfo.CellularAwarenessSummary;
import app.cellinfo.SystemCapabilityResult;
import app.cellinfo.TrustedSettingsRoute;

import app.components.ShieldComponents;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;


import hardening.TravelCheck;

/**
 * Runs as a Function2 of (Composer, change flags). ListEntryItem builds variant 1 and passes in a
 * symbol and color it derives from the check status.
 */
public final class CellularSentinelContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * 0 for the summary section and 1 for a travel-check card. It is set by the constructor, and
     * both invoke and renderContent read it.
     */
    public final int variant;
    /**
     * A CellularAwarenessSummary in variant 0 and a TravelCheck in variant 1. renderContent casts
     * it according to variant.
     */
    public final Object subject;
    /**
     * In variant 0 this tints the status header. In variant 1 it colors the badge, and
     * ListEntryItem picks it from the check status.
     */
    public final long color;
    /**
     * A List of TrustedSettingsRoute in variant 0 and the badge symbol string in variant 1.
     */
    public final Object detail;
    /**
     * Variant 0 buttons pass a TrustedSettingsRoute to this callback. Variant 1 hands it to a
     * ClickAction together with the check's settingsAction string.
     */
    public final kotlin.jvm.functions.Function1 onOpen;

    /**
     * The route list is searched from the start on every composition, so for each action only the
     * first matching route gets a button.
     */
    public CellularSentinelContent(CellularAwarenessSummary summary, long color, List routes, kotlin.jvm.functions.Function1 onOpen) {
        super(2);
        this.variant = 0;
        this.subject = summary;
        this.color = color;
        this.detail = routes;
        this.onOpen = onOpen;
    }

    /**
     * symbol is the glyph drawn next to the status name in the badge.
     */
    public CellularSentinelContent(TravelCheck travelCheck, String symbol, long color, kotlin.jvm.functions.Function1 onOpen) {
        super(2);
        this.variant = 1;
        this.subject = travelCheck;
        this.detail = symbol;
        this.color = color;
        this.onOpen = onOpen;
    }

    /**
     * Unboxes the flags and always returns kotlin.Unit.INSTANCE. Both branches make the same call
     * because renderContent does its own switch on variant.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.variant) {
            case 0:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * empty is compared with rememberedValue, so on the first composition, when nothing is
     * remembered yet, a click action is built.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        kotlin.jvm.functions.Function1 onOpen = this.onOpen;
        switch (this.variant) {
            case 0: {
                // Skips only when changed & 11 equals 2 (bit 2 set, bits 1 and 8 clear) and the
                // composer reports skipping. skipToGroupEnd then keeps the output from the
                // previous pass.
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ShieldComponents.SectionTitle("Cellular Sentinel", null, composer, 6, 2);
                ShieldComponents.VerticalSpacer(4, composer, 6);
                // The brand prefix comes from comparing two constant literals, so which name is
                // shown is fixed by those literals and not by runtime state.
                ShieldComponents.CalloutText((kotlin.jvm.internal.Intrinsics.areEqual("local", "ghostwire")
                        ? "GhostWire"
                        : "Bravinor Shield").concat(" combines Android's modem-backed security warnings, fresh cell observations and Shield anomaly analysis as a strong practical early-warning layer for suspicious cellular behaviour."), null, 0L, composer, 0, 6);
                ShieldComponents.VerticalSpacer(10, composer, 6);
                CellularAwarenessSummary cellularAwarenessSummary = (CellularAwarenessSummary) this.subject;
                // In this variant the header glyph is always a filled circle, and the tint is the
                // constructor's color.
                ShieldComponents.StatusHeader(cellularAwarenessSummary.headline, "\u25cf", this.color, composer, 48);
                ShieldComponents.VerticalSpacer(8, composer, 6);
                ShieldComponents.CalloutText(cellularAwarenessSummary.detail, null, 0L, composer, 0, 6);
                ShieldComponents.VerticalSpacer(12, composer, 6);
                // The capability's title, detail and optional measurement time together make up
                // the measurement block under the status text.
                SystemCapabilityResult measurement = cellularAwarenessSummary.capability;
                String str = measurement.title;
                long textColor = Palette.textPrimary;
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                TextBridge.Text(str, null, textColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                ShieldComponents.VerticalSpacer(4, composer, 6);
                ShieldComponents.BodyText(measurement.detail, null, composer, 0, 2);
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                // Every startReplaceableGroup here is matched by a later endReplaceableGroup. Keep the pairs balanced when
                // adding or removing conditional blocks, including the nested ones around each
                // button.
                composerImpl2.startReplaceableGroup(27147805);
                // A null measuredAt hides both the spacer and the line. Otherwise a value such as
                // "10:42" is shown as "measured 10:42 · " followed by evidenceName.
                String measuredAt = measurement.measuredAt;
                if (measuredAt != null) {
                    ShieldComponents.VerticalSpacer(4, composerImpl2, 6);
                    ShieldComponents.BodyText("measured " + measuredAt + " \u00b7 " + measurement.evidenceName, null, composerImpl2, 0, 2);
                }
                composerImpl2.endReplaceableGroup();
                // Both searches below walk this list from its first element. An empty list matches
                // nothing, so no buttons are drawn.
                List routes = (List) this.detail;
                // Linear search for the first route whose action equals the cellular network
                // security settings intent. found ends as null when no route matches.
                Iterator securityIterator = routes.iterator();
                Object found;
                while (true) {
                    if (!securityIterator.hasNext()) {
                        found = null;
                        break;
                    } else {
                        found = securityIterator.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((TrustedSettingsRoute) found).action, "android.settings.CELLULAR_NETWORK_SECURITY")) {
                            break;
                        }
                    }
                }
                TrustedSettingsRoute trustedSettingsRoute = (TrustedSettingsRoute) found;
                // This group wraps the optional button so that the slot structure stays the same
                // whether or not the route exists.
                composerImpl2.startReplaceableGroup(27148129);
                if (trustedSettingsRoute != null) {
                    ShieldComponents.VerticalSpacer(8, composerImpl2, 6);
                    // The flag below uses | rather than ||, so both changedInstance and changed are always called. A
                    // new action is built when either input changed or the slot still holds the
                    // empty marker.
                    composerImpl2.startReplaceableGroup(1488386677);
                    // Reuse the remembered click action unless its inputs changed
                    boolean invalid = composerImpl2.changedInstance(onOpen) | composerImpl2.changed(trustedSettingsRoute);
                    Object remembered = composerImpl2.rememberedValue();
                    if (invalid || remembered == empty) {
                        // OpenSettingsAction variants 0 and 1 both call onOpen with the route. The
                        // number only keeps the two buttons' actions apart.
                        remembered = new OpenSettingsAction(onOpen, trustedSettingsRoute, 0);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl2.endReplaceableGroup();
                    // Full-width outlined button whose label is a shared lambda from
                    // ComposableSingletons.
                    ButtonKt.OutlinedButton(onClick, SizeKt.fillMaxWidth(modifier, 1.0f), false, null, null, null, null, null, null, (Function3) ComposableSingletons.mobileNetworkSecurityLabel, composerImpl2, 805306416, 508);
                }
                composerImpl2.endReplaceableGroup();
                // Second search, for the network operator settings intent. A list that holds both
                // actions shows both buttons, with the security one first.
                Iterator operatorIterator = routes.iterator();
                Object operatorFound;
                while (true) {
                    if (!operatorIterator.hasNext()) {
                        operatorFound = null;
                        break;
                    } else {
                        operatorFound = operatorIterator.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((TrustedSettingsRoute) operatorFound).action, "android.settings.NETWORK_OPERATOR_SETTINGS")) {
                            break;
                        }
                    }
                }
                TrustedSettingsRoute trustedSettingsRoute2 = (TrustedSettingsRoute) operatorFound;
                // Drawn only when an operator settings route exists, with a 6 spacer above it
                // instead of the 8 used for the first button.
                if (trustedSettingsRoute2 != null) {
                    ShieldComponents.VerticalSpacer(6, composerImpl2, 6);
                    composerImpl2.startReplaceableGroup(1488387191);
                    boolean invalid2 = composerImpl2.changedInstance(onOpen) | composerImpl2.changed(trustedSettingsRoute2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new OpenSettingsAction(onOpen, trustedSettingsRoute2, 1);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) remembered2;
                    composerImpl2.endReplaceableGroup();
                    ButtonKt.OutlinedButton(onClick2, SizeKt.fillMaxWidth(modifier, 1.0f), false, null, null, null, null, null, null, (Function3) ComposableSingletons.simControlsLabel, composerImpl2, 805306416, 508);
                }
                return;
            }
            // Variant 1: the body of a travel-check card.
            default: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // SpaceBetween pushes the title and the badge to opposite ends of the row, and
                // both are aligned to the top.
                androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                Alignment.Vertical alignment = Alignment.Companion.getTop();
                // These are copied into locals so the row lambda below can capture them.
                TravelCheck travelCheck = (TravelCheck) this.subject;
                String symbol = (String) this.detail;
                long statusColor = this.color;
                // Row with the check title and its status badge
                RowKt.Row(fillWidth, arrangement, alignment, (Function3<Object, Composer, Integer, Unit>) (row, composerImpl4, rowChanged) -> {
                        // The title takes 70% of the row width, and the rest is left for the
                        // badge.
                        TextBridge.Text(travelCheck.title, SizeKt.fillMaxWidth(modifier, 0.7f), Palette.textPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 200112, 0, 131024);
                    // The badge text is the enum constant's name(), so renaming a CheckStatus constant
                    // changes the text on screen.
                        ShieldComponents.StatusHeader(travelCheck.status.name(), symbol, statusColor, composerImpl4, 0);
                        return Unit.INSTANCE;
                }, composer, 0, 0);
                Composer composerImpl4 = composer;
                ShieldComponents.VerticalSpacer(6, composerImpl4, 6);
                ShieldComponents.CalloutText(travelCheck.detail, null, 0L, composerImpl4, 0, 6);
                // This group around the warning keeps the slot structure the same whether fix is
                // null or not.
                composerImpl4.startReplaceableGroup(-943750224);
                // A null fix hides the warning. Otherwise it is drawn in the warning color with a
                // fixed prefix, so fix "Enable PIN" reads "You must do this: Enable PIN".
                String requiredAction = travelCheck.fix;
                if (requiredAction != null) {
                    ShieldComponents.VerticalSpacer(8, composerImpl4, 6);
                    TextBridge.Text("You must do this: ".concat(requiredAction), null, Palette.warning, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(19), 0, false, 0, 0, null, null, composerImpl4, 3456, 6, 130034);
                }
                composerImpl4.endReplaceableGroup();
                // A null settingsAction draws no button and no spacer.
                String actionTarget = travelCheck.settingsAction;
                if (actionTarget != null) {
                    ShieldComponents.VerticalSpacer(6, composerImpl4, 6);
                    composerImpl4.startReplaceableGroup(-2122649599);
                    // Same reuse rule as the route buttons: a new ClickAction is built only when
                    // onOpen or actionTarget changed, or when nothing is remembered yet.
                    boolean invalid3 = composerImpl4.changedInstance(onOpen) | composerImpl4.changed(actionTarget);
                    Object remembered3 = composerImpl4.rememberedValue();
                    if (invalid3 || remembered3 == empty) {
                        // The remembered action is built from onOpen and this check's settings
                        // action string.
                        remembered3 = new ClickAction(onOpen, 13, actionTarget);
                        composerImpl4.updateRememberedValue(remembered3);
                    }
                    kotlin.jvm.functions.Function0 onClick3 = (kotlin.jvm.functions.Function0) remembered3;
                    composerImpl4.endReplaceableGroup();
                    // Unlike the full-width route buttons above, this button keeps its natural
                    // width.
                    ButtonKt.OutlinedButton(onClick3, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.openSettingLabel, composerImpl4, 805306368, 510);
                }
                return;
            }
        }
    }
}
