package app.audit

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's shared state: what the monitoring service, the scans and the screens read and write,
 * each as a plain flow. ShieldApp creates the one instance.
 */
class ShieldRepository(val context: Context) {
    val monitoring = MutableStateFlow(false)
    val travelMode = MutableStateFlow(false)
    val countries = MutableStateFlow<Set<String>>(emptySet())
    val statusMessage = MutableStateFlow("Not watching. Shield cannot see the radio while this is off.")

    fun updateStatus(message: String) {
        statusMessage.value = message
    }
}
