/*
 * Forwards each call unchanged to ShieldComponents, the class ShieldComponents.kt compiles to
 * under its JvmName, passing the composer and the changed and defaults bitmasks straight through;
 * a set defaults bit makes the callee use that parameter's default, so defaults of 2 gives
 * SectionTitle the plain Modifier.
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

/**
 * The widget kit's composables and sp sizes as Kotlin files that hold the composer themselves
 * (ScanScreenContent.kt) call them: with an explicit composer, and sizes as packed longs.
 */
public final class WidgetBridge {
    private WidgetBridge() {
    }

    public static void SectionTitle(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ShieldComponents.SectionTitle(text, modifier, composer, changed, defaults);
    }

    public static void BodyText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ShieldComponents.BodyText(text, modifier, composer, changed, defaults);
    }

    public static void CalloutText(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        ShieldComponents.CalloutText(text, modifier, color, composer, changed, defaults);
    }

    public static void VerticalSpacer(int dp, Composer composer, int changed) {
        ShieldComponents.VerticalSpacer(dp, composer, changed);
    }

    public static void StatusHeader(String label, String symbol, long color, Composer composer, int changed) {
        ShieldComponents.StatusHeader(label, symbol, color, composer, changed);
    }

    /**
     * tint is a boxed Long so null reaches InfoCard as no border; content is the composable lambda
     * in its (Composer, Int) form.
     */
    public static void InfoCard(Modifier modifier, Long tint, Function2 content, Composer composer, int changed, int defaults) {
        ShieldComponents.InfoCard(modifier, tint, content, composer, changed, defaults);
    }

    /**
     * Returns the sp TextUnit packed into a long.
     */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
