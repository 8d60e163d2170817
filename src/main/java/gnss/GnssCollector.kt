package gnss

import android.content.Context
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Listens for GNSS status and measurement events and keeps the latest of each, which the monitor
 * service turns into a sample every pass. A non-null permissionCheck or providerCheck replaces the
 * service's system check.
 */
class GnssCollector(val context: Context) {
    /** One status callback; sampleId comes from sampleCounter, so every reading has its own id. */
    class StatusReading(val sampleId: Long, val wallTimeMillis: Long, val elapsedRealtimeMillis: Long, val status: GnssStatus)

    /** Mean automatic gain control of one measurement event. */
    class AgcReading(val agcDb: Double, val elapsedRealtimeMillis: Long)

    val locationManager: LocationManager? = context.getSystemService(LocationManager::class.java)
    val latestStatus = AtomicReference<StatusReading?>(null)
    val latestAgc = AtomicReference<AgcReading?>(null)
    val sampleCounter = AtomicLong(0L)

    @Volatile var started = false
    @Volatile var stopped = false
    @Volatile var statusRegistered = false
    @Volatile var measurementsRegistered = false
    var permissionCheck: (() -> Boolean)? = null
    var providerCheck: (() -> Boolean)? = null

    private val handler = Handler(Looper.getMainLooper())

    private val statusCallback = object : GnssStatus.Callback() {
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            latestStatus.set(
                StatusReading(sampleCounter.incrementAndGet(), System.currentTimeMillis(), SystemClock.elapsedRealtime(), status)
            )
        }
    }

    private val measurementsCallback = object : GnssMeasurementsEvent.Callback() {
        override fun onGnssMeasurementsReceived(event: GnssMeasurementsEvent) {
            val levels = event.measurements.filter { it.hasAutomaticGainControlLevelDb() }.map { it.automaticGainControlLevelDb }
            if (levels.isNotEmpty()) {
                latestAgc.set(AgcReading(levels.average(), SystemClock.elapsedRealtime()))
            }
        }
    }

    /** Registers both listeners; one the system refuses (e.g. without permission) stays unregistered. */
    fun start() {
        val manager = locationManager ?: return
        started = true
        stopped = false
        statusRegistered = runCatching { manager.registerGnssStatusCallback(statusCallback, handler) }.getOrDefault(false)
        measurementsRegistered = runCatching { manager.registerGnssMeasurementsCallback(measurementsCallback, handler) }.getOrDefault(false)
    }

    fun stop() {
        val manager = locationManager ?: return
        if (statusRegistered) manager.unregisterGnssStatusCallback(statusCallback)
        if (measurementsRegistered) manager.unregisterGnssMeasurementsCallback(measurementsCallback)
        statusRegistered = false
        measurementsRegistered = false
        stopped = true
    }
}
