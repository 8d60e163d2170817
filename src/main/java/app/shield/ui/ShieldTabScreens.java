/*
 * Static bridges with Java-callable signatures. Each passes its arguments in the order the Kotlin
 * tab function declares, and always gives 0 as the changed value.
 */
package app.shield.ui;

import androidx.compose.runtime.Composer;
import app.cellinfo.BasebandVerdict;
import app.cellinfo.CellularAwarenessSummary;
import app.gnss.AnalysisResult;
import app.scan.AppScanResult;
import hardening.TravelReport;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The four tab screens (ShieldTabs.kt) as the Java screen calls them. The screens compute their own
 * change flags, so callers' flags are not passed on.
 */
public final class ShieldTabScreens {
    /**
     * Private constructor; only the static methods are called.
     */
    private ShieldTabScreens() {
    }

    /**
     * The raw List and Function types go into typed Kotlin parameters unchecked, so wrong element
     * types fail only when used. The defaults value is not passed on.
     */
    public static void NetworkScreen(BasebandVerdict verdict, AnalysisResult analysis, String statusMessage, boolean monitoring,
            boolean travelMode, Function0 onToggleMonitoring, Function1 onTravelMode, CellularAwarenessSummary summary,
            List routes, Function1 onOpenRoute, Composer composer, int changed, int defaults) {
        ShieldTabsKt.NetworkScreen(verdict, analysis, statusMessage, monitoring, travelMode, onToggleMonitoring,
                onTravelMode, summary, routes, onOpenRoute, composer, 0);
    }

    /**
     * result may be null before any scan; the Kotlin screen then shows no "nothing found" item.
     */
    public static void AppsScreen(AppScanResult result, boolean scanning, Function0 onScan, Function1 onOpenApp, Composer composer,
            int changed) {
        ShieldTabsKt.AppsScreen(result, scanning, onScan, onOpenApp, composer, 0);
    }

    /**
     * With a null report, the summary card and the re-check button still show, but there is no
     * situation card and there are no check rows.
     */
    public static void TravelScreen(TravelReport report, Function0 onRecheck, Function1 onOpenSetting, Composer composer, int changed) {
        ShieldTabsKt.TravelScreen(report, onRecheck, onOpenSetting, composer, 0);
    }

    public static void AboutScreen(Composer composer, int changed) {
        ShieldTabsKt.AboutScreen(composer, 0);
    }
}
