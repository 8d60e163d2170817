/*
 * Sets up the app's main screen. On creation it takes the shared repository from the application,
 * asks for location, phone-state and (on Android 13+) notification permissions, and records the
 * device's build identity. It then resolves two system settings actions to activities and keeps
 * only those that pass the route checks. Finally it passes the device data and routes to the
 * Compose screen content.
 */
package com.bravinor.shield

import android.Manifest
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.audit.ShieldRepository
import app.cellinfo.CellularCapabilityMeasurement
import app.cellinfo.CellularSamples
import app.cellinfo.DeviceBuildIdentity
import app.cellinfo.SettingsActivityCandidate
import app.cellinfo.TrustedSettingsRoute
import app.shield.settings.SettingsRouteFunction
import app.shield.settings.ShieldScreenContent

class MainActivity : ComponentActivity() {

    companion object {
        @JvmField
        val tabs = listOf("Network", "Apps", "Travel", "About")
    }

    fun requestPermissions() {
        // The notification permission exists only from API 33, so older devices never request it.
        val perms = buildList {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
            add(Manifest.permission.READ_PHONE_STATE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.POST_NOTIFICATIONS)
        }
        launcher.launch(perms.toTypedArray())
    }

    /**
     * The launcher is registered during construction, before the activity starts, as the activity
     * result API requires. Its callback ignores which permissions were granted.
     */
    private val launcher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    var active = false

    lateinit var repository: ShieldRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app: Application = application
        // This assumes the application class is ShieldApp; any other Application makes the cast
        // throw.
        repository = (app as ShieldApp).repository
        requestPermissions()

        // Build fields that may be null, such as the radio version, become empty strings, so the
        // identity never holds null.
        val device = DeviceBuildIdentity(
            Build.MODEL.orEmpty(),
            Build.DEVICE.orEmpty(),
            Build.ID.orEmpty(),
            Build.VERSION.SDK_INT,
            Build.VERSION.SECURITY_PATCH.orEmpty(),
            Build.getRadioVersion().orEmpty(),
        )
        val measurement: CellularCapabilityMeasurement? = CellularSamples.sampleMeasurement
        val candidateFor: (String) -> SettingsActivityCandidate? = { action ->
            settingsActivityCandidate(this, action)
        }
        // Routes keep the order of this action list, and actions that fail the check are dropped,
        // so the list may be empty. For example, a resolved candidate with priority 0 yields no
        // route.
        val settingsCandidates = listOf(
            "android.settings.CELLULAR_NETWORK_SECURITY",
            "android.settings.NETWORK_OPERATOR_SETTINGS",
        ).mapNotNull { action: String ->
            val candidate = candidateFor(action)
            // Only known settings actions resolved to a complete, usable activity become routes.
            if ((action == "android.settings.CELLULAR_NETWORK_SECURITY" ||
                    action == "android.settings.NETWORK_OPERATOR_SETTINGS") &&
                candidate != null && candidate.isSystemApplication &&
                candidate.priority > 0 &&
                !candidate.packageName.isBlank() &&
                !candidate.className.isBlank()
            ) {
                TrustedSettingsRoute(action, candidate.packageName, candidate.className, candidate.priority)
            } else {
                null
            }
        }
        setContent {
            ShieldScreenContent(
                activity = this@MainActivity,
                device = device,
                settingsRoutes = settingsCandidates,
            )
        }
    }

    /** Resolves the system activity that handles a settings action (SettingsRouteFunction kind 3). */
    private fun settingsActivityCandidate(activity: MainActivity, action: String) =
        SettingsRouteFunction(3, activity).invoke(action) as SettingsActivityCandidate?

    /** The Shield screen: the Java screen content in its themed mode. */
    @Composable
    private fun ShieldScreenContent(activity: MainActivity, device: DeviceBuildIdentity, settingsRoutes: List<TrustedSettingsRoute>) {
        // The current composer is passed directly, so this call must run inside composition.
        ShieldScreenContent(activity, device, settingsRoutes, 1).invoke(currentComposer, 0)
    }

}
