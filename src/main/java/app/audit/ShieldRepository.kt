package app.audit

import android.content.Context
import app.cellinfo.BasebandVerdict
import app.cellinfo.RadioObservation
import app.gnss.AnalysisResult
import app.gnss.GnssSample
import app.scan.AppScanResult
import com.bravinor.shield.apps.Defaults
import com.bravinor.shield.apps.RuleSet
import com.bravinor.shield.travel.ProfileHolder
import com.bravinor.shield.travel.RegionProfiles
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The app's shared state: what the monitoring service, the scans and the screens read and write,
 * each as a plain flow. ShieldApp creates the one instance.
 */
class ShieldRepository(val context: Context) {
    val monitoring = MutableStateFlow(false)
    val travelMode = MutableStateFlow(false)
    val countries = MutableStateFlow<Set<String>>(emptySet())
    val statusMessage = MutableStateFlow("Not watching. Shield cannot see the radio while this is off.")

    /** The radio monitor's latest verdict and the window of reads behind it. */
    val verdict = MutableStateFlow<BasebandVerdict?>(null)
    val history = MutableStateFlow<List<RadioObservation>>(emptyList())

    /** The satellite watch's latest analysis and the fresh samples it was drawn from. */
    val satelliteAnalysis = MutableStateFlow<AnalysisResult?>(null)
    val recentSamples = MutableStateFlow<List<GnssSample>>(emptyList())

    /** The app-scan rules, read once from the rules asset. */
    val rules = MutableStateFlow(readAsset("rules.json", Defaults.lazyDefault, RuleSet.`$serializer`.INSTANCE) as RuleSet)

    /** The travel report's per-country notes, read once from the region-profile asset. */
    val regionProfiles =
        MutableStateFlow(readAsset("region_profiles.json", ProfileHolder.json, RegionProfiles.`$serializer`.INSTANCE) as RegionProfiles)

    /** The latest app scan, or null before the first one; the scan stores it through [scanStore]. */
    val appScan = MutableStateFlow<AppScanResult?>(null)
    val scanStore = ScanStore()

    /** Where a finished app scan is saved: it becomes [appScan]. */
    inner class ScanStore {
        fun save(result: AppScanResult) {
            appScan.value = result
        }
    }

    fun updateStatus(message: String) {
        statusMessage.value = message
    }

    private fun readAsset(name: String, json: Json, serializer: KSerializer<*>): Any? =
        json.decodeFromString(serializer, context.assets.open(name).bufferedReader().use { it.readText() })
}
