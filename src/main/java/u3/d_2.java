package u3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import app.cellinfo.BasebandVerdict;
import app.cellinfo.CellularAwarenessSummary;
import app.gnss.AnalysisResult;
import app.scan.AppScanResult;
import hardening.TravelReport;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 merged class: its app members are the four tab screens (ShieldTabs.kt: C Network, w Apps,
 * I Travel, v About). K0 is TextUnitKt.getSp, which ScanScreenContent.kt cannot name for a packed
 * size. The screens compute their own change flags, so callers' flags are not passed on.
 */
public final class d_2 {
    private d_2() {
    }

    public static void C(BasebandVerdict verdict, AnalysisResult analysis, String statusMessage, boolean monitoring,
            boolean travelMode, Function0 onToggleMonitoring, Function1 onTravelMode, CellularAwarenessSummary summary,
            List routes, Function1 onOpenRoute, Composer composer, int changed, int defaults) {
        ShieldTabsKt.NetworkScreen(verdict, analysis, statusMessage, monitoring, travelMode, onToggleMonitoring,
                onTravelMode, summary, routes, onOpenRoute, composer, 0);
    }

    public static void w(AppScanResult result, boolean scanning, Function0 onScan, Function1 onOpenApp, Composer composer,
            int changed) {
        ShieldTabsKt.AppsScreen(result, scanning, onScan, onOpenApp, composer, 0);
    }

    public static void I(TravelReport report, Function0 onRecheck, Function1 onOpenSetting, Composer composer, int changed) {
        ShieldTabsKt.TravelScreen(report, onRecheck, onOpenSetting, composer, 0);
    }

    public static void v(Composer composer, int changed) {
        ShieldTabsKt.AboutScreen(composer, 0);
    }

    public static long K0(int value) {
        return TextUnitKt.getSp(value);
    }
}
