package app.shield.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cellinfo.BasebandVerdict
import app.cellinfo.CellularAwarenessSummary
import app.cellinfo.TrustedSettingsRoute
import app.components.InfoCard
import app.gnss.AnalysisResult
import app.scan.AppScanResult
import app.scan.ui.ScanScreenContent
import hardening.TravelReport

/*
 * The Shield screen's four tabs, each a lazy column of the cards and items the tab's pieces draw.
 * ShieldTabScreens hands the Java screen's calls on to them.
 */

@Composable
private fun TabColumn(content: LazyListScope.() -> Unit) {
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

/** Network: the verdict, the satellite watch, monitoring and travel mode, the capability card and the signals. */
@Composable
fun NetworkScreen(
    verdict: BasebandVerdict?, analysis: AnalysisResult?, statusMessage: String, monitoring: Boolean, travelMode: Boolean,
    onToggleMonitoring: () -> Unit, onTravelMode: (Boolean) -> Unit, summary: CellularAwarenessSummary,
    routes: List<TrustedSettingsRoute>, onOpenRoute: (TrustedSettingsRoute) -> Unit,
) {
    val sections = TowerLazyContent(
        verdict, analysis, monitoring, onToggleMonitoring, summary, routes, onOpenRoute, travelMode, onTravelMode, statusMessage,
    )
    TabColumn { sections.invoke(this) }
}

/** Apps: the audit summary, the scan button and one card per finding. */
@Composable
fun AppsScreen(result: AppScanResult?, scanning: Boolean, onScan: () -> Unit, onOpenApp: (String) -> Unit) {
    val findings = result?.findings.orEmpty()
    TabColumn {
        item { InfoCard { ScanScreenContent(10, result).content(currentComposer, 0) } }
        item { MonitorSwitchItem(scanning, onScan).invoke(this, currentComposer, 0) }
        if (result != null && findings.isEmpty()) {
            item { ComposableSingletons.noStalkerwareItem.invoke(this, currentComposer, 0) }
        }
        items(findings.size) { ListEntryItem(findings, onOpenApp, 0).invoke(this, it, currentComposer, 0) }
    }
}

/** Travel: the hardening summary, where you are, the re-check button and one row per check. */
@Composable
fun TravelScreen(report: TravelReport?, onRecheck: () -> Unit, onOpenSetting: (String) -> Unit) {
    val checks = report?.checks.orEmpty()
    TabColumn {
        item { InfoCard { ScanScreenContent(13, report).content(currentComposer, 0) } }
        report?.situation?.let { situation ->
            item { InfoCard { ScanScreenContent(14, situation).content(currentComposer, 0) } }
        }
        item {
            Button(onRecheck, Modifier.fillMaxWidth()) {
                ComposableSingletons.recheckSettingsLabel.invoke(this, currentComposer, 0)
            }
        }
        items(checks.size) { ListEntryItem(checks, onOpenSetting, 1).invoke(this, it, currentComposer, 0) }
    }
}

/** About: the privacy contract and what Shield can and cannot detect. */
@Composable
fun AboutScreen() {
    TabColumn { LazyColumnContent.INFO_SECTIONS.invoke(this) }
}
