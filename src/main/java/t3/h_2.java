package t3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.components.ShieldComponents;
import kotlin.jvm.functions.Function2;

/**
 * R8 merged class: its app members are the widget kit's composables, called with an explicit composer
 * (ScanScreenContent.kt and the panels).
 */
public final class h_2 {
    private h_2() {
    }

    public static void x(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ShieldComponents.SectionTitle(text, modifier, composer, changed, defaults);
    }

    public static void w(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ShieldComponents.BodyText(text, modifier, composer, changed, defaults);
    }

    public static void o(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        ShieldComponents.CalloutText(text, modifier, color, composer, changed, defaults);
    }

    public static void A(int dp, Composer composer, int changed) {
        ShieldComponents.VerticalSpacer(dp, composer, changed);
    }

    public static void z(String label, String symbol, long color, Composer composer, int changed) {
        ShieldComponents.StatusHeader(label, symbol, color, composer, changed);
    }

    public static void y(Modifier modifier, Long tint, Function2 content, Composer composer, int changed, int defaults) {
        ShieldComponents.InfoCard(modifier, tint, content, composer, changed, defaults);
    }
}
