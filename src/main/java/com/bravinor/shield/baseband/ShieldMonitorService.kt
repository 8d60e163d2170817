/*
 * A foreground Android service that repeatedly reads the cellular radio and GNSS satellite status,
 * scores them with a radio threat analyzer and a satellite tracker, and publishes the results to
 * the shared repository and to notifications. onStartCommand opens a session, which gets a
 * generation number and a child job. It then registers the accelerometer listener, starts the GNSS
 * collector and launches runMonitorLoop, which calls sample and waits 8 s between passes. sample
 * gathers readings without holding any lock, then re-checks the generation under the session lock
 * before writing any state. stopMonitoring invalidates the generation, cancels the job, clears
 * tracker and sensor state, saves the baseline and resets the repository.
 */
package com.bravinor.shield.baseband

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.SensorManager
import android.location.GnssStatus
import android.location.LocationManager
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bravinor.shield.MainActivity
import com.bravinor.shield.R
import com.bravinor.shield.ShieldApp
import app.audit.ShieldRepository
import app.cellinfo.AnalyzerProfile
import app.cellinfo.ScanSession as BasebandSession
import app.cellinfo.BasebandVerdict
import app.cellinfo.CellInfoReader
import app.cellinfo.FailedResult
import app.cellinfo.MissingPermissionResult
import app.cellinfo.MotionDetector as MotionMonitor
import app.cellinfo.MotionState
import app.cellinfo.NoTelephonyResult
import app.cellinfo.OkResult
import app.cellinfo.RadioThreatAnalyzer
import app.gnss.Constellation
import gnss.GnssCollector
import app.gnss.GnssSample
import app.gnss.MonitorState as GnssState
import app.gnss.ObservationTextFactory
import app.gnss.SatelliteSample
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

class ShieldMonitorService : Service() {
    /**
     * The lateinit collaborators are assigned in onCreate; onStartCommand and sample rely on
     * onCreate having run first.
     */
    private lateinit var cellReader: CellInfoReader
    private lateinit var gnssCollector: GnssCollector
    private lateinit var motion: MotionMonitor
    private lateinit var store: CellBaselineStore
    private lateinit var repository: ShieldRepository
    /**
     * Parent of every session job and of the scope, so a failing session coroutine does not cancel
     * the scope, and cancelling this ends every session.
     */
    private val supervisorJob = SupervisorJob()
    /**
     * Dispatchers.Default keeps the radio and satellite reads and the analysis off the main
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + supervisorJob)

    /**
     * Latest analyzer baseline; stopMonitoring writes it to the store, so learning done since the
     * last periodic save is kept.
     */
    private var lastBaseline: CellBaseline? = null
    /**
     * Counts learned steps between saves; it is not reset by stopMonitoring, so a count carries
     * into the next session.
     */
    private var saveCounter = 0

    // Last text shown in the status notification, so an unchanged status is not re-posted.
    private var lastNotificationTitle: String? = null
    private var lastNotificationText: String? = null

    // Each monitor session gets a monotonically increasing generation.
    // The loop and every sample check the current generation (and the
    // stop flag) before touching shared state, so a stopped or replaced
    // session cannot write to the repository any more.
    private val sessionCounter = AtomicLong(0L)
    /**
     * Guards starting and stopping sessions; onStartCommand calls stopMonitoring while holding it,
     * which works because JVM monitors are reentrant.
     */
    private val lock = Any()
    @Volatile
    private var activeSession: BasebandSession? = null

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null


    override fun onCreate() {
        super.onCreate()
        // The cast assumes the manifest's application class is ShieldApp; any other class throws
        // here.
        val app = application as ShieldApp
        repository = app.repository
        cellReader = CellInfoReader(this)
        motion = MotionMonitor(this)
        store = CellBaselineStore(this)
        gnssCollector = GnssCollector(this)
    }

    override fun onDestroy() {
        // Teardown runs before the jobs are cancelled, so the baseline is saved and the repository
        // reset while the service still exists.
        stopMonitoring()
        supervisorJob.cancel()
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The stop action ends both the session and the service; START_NOT_STICKY keeps the system
        // from recreating it afterwards.
        if (intent?.action == ACTION_STOP_MONITOR) {
            stopMonitoring()
            stopSelf()
            return START_NOT_STICKY
        }
        synchronized(lock) {
            val current = activeSession
            // A live, uncancelled session that no stop was requested for is left running, so
            // repeated start commands never launch a second loop.
            if (current != null &&
                !current.cancelled.get() &&
                current.job.isActive &&
                !stopRequested
            ) {
                return START_STICKY
            }
            // A leftover session that was cancelled, has a finished job or was asked to stop is
            // torn down before a new one starts.
            if (current != null) {
                stopMonitoring()
            }
            try {
                // The location foreground-service type is refused without
                // location permission.
                startForeground(
                    NOTIFICATION_ID,
                    buildNotification("Radio unobserved", "Waiting for a fresh radio reading."),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
                // The placeholder replaced what was posted, so the next verdict is posted again.
                lastNotificationTitle = null; lastNotificationText = null
            } catch (e: Exception) {
                // The foreground start failed, so the reason is shown to the user and the service
                // ends without launching a loop.
                repository.updateStatus(
                    "Shield cannot watch the radio without location permission. " +
                        "Android hides tower identity behind it — Shield still never reads your GPS position."
                )
                stopSelf()
                return START_NOT_STICKY
            }
            // stopMonitoring set this flag, so it must be cleared before the loop launches, or the
            // loop would exit on its first check.
            stopRequested = false
            // stopMonitoring also increments the counter, so an old session's generation can never
            // match again. Job(supervisorJob) makes each session's job a child, so cancelling
            // supervisorJob in onDestroy ends every job.
            val session = BasebandSession(sessionCounter.incrementAndGet(), Job(supervisorJob))
            activeSession = session
            val sensor = motion.accelerometer
            if (sensor != null) {
                // Motion events feed motion.state, which sample hands to the cell reader;
                // stopMonitoring unregisters this listener.
                motion.sensorManager?.registerListener(motion, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
            gnssCollector.start()
            repository.monitoring.value = true
            // The launched coroutine's job is a child of session.job, so session.job.cancel() in
            // stopMonitoring cancels the loop.
            scope.launch(session.job) {
                runMonitorLoop(session)
            }
            return START_STICKY
        }
    }

    /**
     * Volatile because stopMonitoring sets it on the main thread while the loop reads it on
     * Default threads.
     */
    @Volatile
    private var stopRequested = false

    suspend fun runMonitorLoop(session: BasebandSession) {
        // One analyzer per session, seeded from the stored baseline; its history and learned
        // baseline live in memory until the session ends.
        val analyzer = RadioThreatAnalyzer(store.readBaseline())
        // delay is cancellable, so cancelling session.job ends the wait without another pass.
        while (scope.isActive && !stopRequested && !session.cancelled.get() &&
            sessionCounter.get() == session.generation
        ) {
            sample(analyzer, session)
            // The pause starts after each pass finishes, so passes are 8 s apart plus however long
            // sample took.
            delay(MONITOR_INTERVAL_MS)
        }
    }

    suspend fun sample(
        analyzer: RadioThreatAnalyzer,
        session: BasebandSession,
    ) {
        // Early exit before any radio read once the session is stopped or replaced.
        if (!scope.isActive || stopRequested || session.cancelled.get() ||
            sessionCounter.get() != session.generation
        ) {
            return
        }
        // The profile is re-read on every pass, so toggling travel mode takes effect at the next
        // sample.
        val profile = if (repository.travelMode.value) AnalyzerProfile.TRAVEL else AnalyzerProfile.STANDARD
        val motionState = motion.state
        val cellRead = cellReader.readCellInfo(motionState)
        val now = SystemClock.elapsedRealtime()
        // Each read outcome yields a step; failed or unpermitted reads still go through the
        // analyzer with a reason, so the verdict can report the radio as unobserved.
        val step = when (cellRead) {
            is OkResult -> analyzer.evaluate(cellRead.observation, profile)
            is MissingPermissionResult -> analyzer.reportUnread("permission lost", now, profile)
            is NoTelephonyResult -> analyzer.reportUnread("unsupported", now, profile)
            is FailedResult ->
                analyzer.reportUnread("radio read failed: ${cellRead.reason}", now, profile)
        }

        // Current satellite sample; readings older than 10 s count as timed out.
        val gnss = gnssCollector
        // The elapsed-realtime clock is used for all age comparisons below; wall time is only
        // carried along in the sample.
        val elapsed = SystemClock.elapsedRealtime()
        val wallTime = System.currentTimeMillis()
        val locationManager = gnss.locationManager
        // The checks run in a fixed order: no location manager, collector never started, collector
        // stopped, permission, provider, listeners, cached status. The first three cases pass no
        // sampleId.
        val gnssSample = if (locationManager == null) {
            GnssSample(state = GnssState.UNSUPPORTED, wallTimeMillis = wallTime, elapsedRealtimeMillis = elapsed)
        } else if (!gnss.started) {
            GnssSample(state = GnssState.NEVER_STARTED, wallTimeMillis = wallTime, elapsedRealtimeMillis = elapsed)
        } else if (gnss.stopped) {
            GnssSample(state = GnssState.STOPPED, wallTimeMillis = wallTime, elapsedRealtimeMillis = elapsed)
        } else {
            // A non-null permissionCheck on the collector replaces the real fine-location check.
            val permitted = gnss.permissionCheck?.invoke()
                ?: (ContextCompat.checkSelfPermission(gnss.context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED)
            if (!permitted) {
                // Clearing the cached status and AGC keeps a reading taken before the permission
                // loss from being reported once access returns.
                gnss.latestStatus.set(null)
                gnss.latestAgc.set(null)
                GnssSample(
                    sampleId = gnss.sampleCounter.incrementAndGet(),
                    state = GnssState.PERMISSION_DENIED,
                    wallTimeMillis = wallTime,
                    elapsedRealtimeMillis = elapsed,
                )
            } else {
                // A non-null providerCheck replaces the platform call; if isProviderEnabled
                // throws, the provider is treated as enabled.
                val providerEnabled = gnss.providerCheck?.invoke()
                    ?: runCatching { locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) }.getOrDefault(true)
                if (!providerEnabled) {
                    gnss.latestStatus.set(null)
                    gnss.latestAgc.set(null)
                    GnssSample(
                        sampleId = gnss.sampleCounter.incrementAndGet(),
                        state = GnssState.PROVIDER_OFF,
                        wallTimeMillis = wallTime,
                        elapsedRealtimeMillis = elapsed,
                    )
                } else if (!gnss.statusRegistered && !gnss.measurementsRegistered) {
                    // With neither the status nor the measurements listener registered, no new
                    // readings can arrive, so this reports STOPPED.
                    GnssSample(state = GnssState.STOPPED, wallTimeMillis = wallTime, elapsedRealtimeMillis = elapsed)
                } else {
                    val status = gnss.latestStatus.get()
                    val agc = gnss.latestAgc.get()
                    val agcDb: Double?
                    val agcAgeMillis: Long?
                    if (agc != null && elapsed - agc.elapsedRealtimeMillis <= 10_000L) {
                        agcDb = agc.agcDb
                        agcAgeMillis = elapsed - agc.elapsedRealtimeMillis
                    } else {
                        agcDb = null
                        agcAgeMillis = null
                    }
                    if (status == null) {
                        // No status has arrived yet, so there is nothing to time from and no
                        // sampleId.
                        GnssSample(
                            state = GnssState.TIMED_OUT,
                            wallTimeMillis = wallTime,
                            elapsedRealtimeMillis = elapsed,
                            agcDb = agcDb,
                            agcAgeMillis = agcAgeMillis,
                        )
                    } else {
                        val age = elapsed - status.elapsedRealtimeMillis
                        // Exactly 10_000 ms still counts as fresh. A stale status keeps its own
                        // sampleId and timestamps, so its age is reported against the original
                        // reading.
                        if (age > 10_000L) {
                            GnssSample(
                                sampleId = status.sampleId,
                                state = GnssState.TIMED_OUT,
                                wallTimeMillis = status.wallTimeMillis,
                                elapsedRealtimeMillis = status.elapsedRealtimeMillis,
                                ageMillis = age,
                                agcDb = agcDb,
                                agcAgeMillis = agcAgeMillis,
                            )
                        } else {
                            val gnssStatus = status.status
                            val satelliteCount = gnssStatus.satelliteCount
                            // A fresh status with zero satellites is reported as FRESH_EMPTY,
                            // which is kept apart from a timed-out reading.
                            if (satelliteCount == 0) {
                                GnssSample(
                                    status.sampleId,
                                    GnssState.FRESH_EMPTY,
                                    status.wallTimeMillis,
                                    status.elapsedRealtimeMillis,
                                    age,
                                    emptyList(),
                                    agcDb,
                                    agcAgeMillis,
                                )
                            } else {
                                // Each satellite index is copied into a SatelliteSample; any
                                // platform constellation type not listed maps to UNKNOWN.
                                val satellites = ArrayList<SatelliteSample>(satelliteCount)
                                for (index in 0 until satelliteCount) {
                                    val constellation = when (gnssStatus.getConstellationType(index)) {
                                        GnssStatus.CONSTELLATION_GPS -> Constellation.GPS
                                        GnssStatus.CONSTELLATION_SBAS -> Constellation.SBAS
                                        GnssStatus.CONSTELLATION_GLONASS -> Constellation.GLONASS
                                        GnssStatus.CONSTELLATION_QZSS -> Constellation.QZSS
                                        GnssStatus.CONSTELLATION_BEIDOU -> Constellation.BEIDOU
                                        GnssStatus.CONSTELLATION_GALILEO -> Constellation.GALILEO
                                        GnssStatus.CONSTELLATION_IRNSS -> Constellation.IRNSS
                                        else -> Constellation.UNKNOWN
                                    }
                                    val svid = gnssStatus.getSvid(index)
                                    val cn0DbHz = gnssStatus.getCn0DbHz(index)
                                    val usedInFix = gnssStatus.usedInFix(index)
                                    val elevation = gnssStatus.getElevationDegrees(index)
                                    val azimuth = gnssStatus.getAzimuthDegrees(index)
                                    val hasCarrierFrequency = gnssStatus.hasCarrierFrequencyHz(index)
                                    // The carrier frequency is read only when the status reports
                                    // one, and its value in Hz is truncated to a Long.
                                    val carrierFrequency =
                                        if (hasCarrierFrequency) gnssStatus.getCarrierFrequencyHz(index).toLong() else null
                                    satellites.add(
                                        SatelliteSample(
                                            svid,
                                            constellation,
                                            cn0DbHz,
                                            hasCarrierFrequency,
                                            carrierFrequency,
                                            usedInFix,
                                            elevation,
                                            azimuth,
                                        )
                                    )
                                }
                                // The arguments are positional, so their order must match the
                                // GnssSample constructor.
                                GnssSample(
                                    status.sampleId,
                                    GnssState.ACTIVE,
                                    status.wallTimeMillis,
                                    status.elapsedRealtimeMillis,
                                    age,
                                    satellites,
                                    agcDb,
                                    agcAgeMillis,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Only successful reads supply a serving cell; otherwise the tracker gets a null MCC.
        val okRead = cellRead as? OkResult
        val serving   = okRead?.observation?.serving

        // Session buffers and repository state are only changed under the session lock.
        synchronized(session.lock) {
            // Re-check: the session may have been stopped or replaced meanwhile.
            if (!scope.isActive || stopRequested || session.cancelled.get() ||
                sessionCounter.get() != session.generation) return

            // Only new satellite samples enter the window; a repeated sample id is skipped.
            if (gnssSample.sampleId != 0L && gnssSample.sampleId != session.lastGnssSampleId) {
                // Any new sampleId is recorded, even for timed-out or denied states, so the same
                // sample is never processed twice.
                session.lastGnssSampleId = gnssSample.sampleId
                // Only fresh states enter the window, so stale or denied samples never reach the
                // tracker's recent list.
                if (gnssSample.state == GnssState.ACTIVE || gnssSample.state == GnssState.FRESH_EMPTY) {
                    val gnssWindow = session.gnssWindow
                    gnssWindow.add(gnssSample)
                    // When a 21st sample arrives the oldest is dropped, so the window holds at
                    // most 20, about 160 s at the 8 s interval.
                    if (gnssWindow.size > 20) gnssWindow.removeAt(0)
                }
            }
            val tracker = session.satelliteTracker
            // A copy is taken so the tracker works on a snapshot, not on the list that later
            // samples mutate.
            val recent = session.gnssWindow.toList()
            // Read before history is overwritten below, so the tracker compares against the
            // previous history's last country.
            val lastEntry = repository.history.value.lastOrNull()
            val satelliteAnalysis = tracker.evaluate(
                recent,
                gnssSample,
                lastEntry?.countryIso,
                serving?.mcc,
            )
            // Repository values receive copies, so observers never share the analyzer's or
            // session's mutable lists.
            repository.history.value = analyzer.history.toList()
            repository.verdict.value = step.verdict
            repository.recentSamples.value = session.gnssWindow.toList()
            repository.satelliteAnalysis.value = satelliteAnalysis
            val verdict = step.verdict
            // An unobserved note replaces the normal watching line, so the status never claims a
            // fresh reading that is not there.
            repository.updateStatus(
                verdict.unobservedNote
                    ?: "Watching · ${verdict.level.label} · fresh reading"
            )
            // The baseline is written on every fifth learned step. Example: when the counter goes
            // from 4 to 5, writeBaseline runs and the counter returns to 0.
            if (step.learned) {
                saveCounter++
                if (saveCounter >= 5) {
                    store.writeBaseline(analyzer.baseline)
                    saveCounter = 0
                }
            }
            val currentBaseline = analyzer.baseline
            // Kept on every pass so stopMonitoring can save learning that has not reached the
            // fifth step.
            lastBaseline = currentBaseline
            repository.countries.value = currentBaseline.countriesSeen
            // Both notification calls run under the session lock, so a stop cannot interleave with
            // posting.
            updateStatusNotification(step.verdict)
            // The alert always uses ALERT_ID, so a new alert replaces the previous one instead of
            // stacking.
            if (step.raiseAlert) postAlert(step.verdict)
        }

        if (!scope.isActive || stopRequested || session.cancelled.get() ||
            sessionCounter.get() != session.generation) return

        if (step.verdict.unobservedNote != null) return
    }

    /** Rebuilds the status notification, but only when its displayed text changed. */
    private fun updateStatusNotification(verdict: BasebandVerdict) {
        val notifier = NotificationManagerCompat.from(this)
        // Without notification permission on Android 13 and later it returns before caching, so
        // the text is posted once permission is granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        val title = "Network: ${verdict.levelLabel()}"
        // An unobserved verdict gets a fixed line; otherwise the summary is cut to 120 characters.
        val text = verdict.unobservedNote?.let {
            "No complete fresh radio reading. Open Shield for observation details."
        } ?: verdict.summary.take(120)
        // The text is compared after building, so identical verdicts every 8 s do not re-post the
        // notification.
        if (title == lastNotificationTitle && text == lastNotificationText) return
        lastNotificationTitle = title; lastNotificationText = text
        // Notify failures are swallowed, and because the cache is already updated, that text is
        // not retried until it changes.
        runCatching { notifier.notify(NOTIFICATION_ID, buildNotification(title, text)) }
    }

    /** Posts the heads-up alert for a hostile network verdict. */
    private fun postAlert(verdict: BasebandVerdict) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        val intent = Intent(this, MainActivity::class.java)
        // Request code 1, unlike the 0 in buildNotification, keeps the alert's PendingIntent
        // separate from the status one. FLAG_IMMUTABLE stops other apps from changing its intent.
        val pending = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, CHANNEL_ALERTS)
            .setContentTitle("This network looks hostile")
            .setContentText(verdict.signals.firstOrNull()?.title ?: "Multiple radio anomalies")
            .setStyle(NotificationCompat.BigTextStyle().bigText(verdict.summary))
            .setSmallIcon(R.drawable.ic_shield_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        runCatching { NotificationManagerCompat.from(this).notify(ALERT_ID, notification) }
    }

    /**
     * It is posted with NOTIFICATION_ID both by startForeground and by updateStatusNotification,
     * so each update replaces the foreground notification in place.
     */
    private fun buildNotification(title: String, text: String): Notification {
        val intent = Intent(this, MainActivity::class.java)
        val pending = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, CHANNEL_MONITOR)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_shield_notification)
            .setOngoing(true)
            .setContentIntent(pending)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .build()
    }

    /** Ends the current session: invalidates its generation, cancels its job,
     *  releases the sensors, saves the baseline and resets the repository state. */
    private fun stopMonitoring() {
        synchronized(lock) {
            // Setting the flag and bumping the generation come first, so an in-flight sample fails
            // its re-check even before the session lock is taken.
            stopRequested = true
            sessionCounter.incrementAndGet()
            val session = activeSession
            activeSession = null
            if (session != null) {
                // The lock order is the service lock, then the session lock; sample takes only the
                // session lock, so a pass inside its locked block finishes before the state is
                // cleared.
                synchronized(session.lock) {
                    session.cancelled.set(true)
                    session.job.cancel()
                    val tracker = session.satelliteTracker
                    // Resetting the tracker and window means a session object reused after this
                    // starts with no carried-over lock, alert or history.
                    tracker.multiConstellationLock = false
                    tracker.consecutiveHealthy = 0
                    tracker.pendingKeys.clear()
                    tracker.lastLockKey = null
                    tracker.lockedKeys.clear()
                    tracker.highWaterMark = null
                    tracker.seenKeys.clear()
                    tracker.alertActive = false
                    tracker.degradationReason = ""
                    session.gnssWindow.clear()
                    session.lastGnssSampleId = 0L
                }
            }
            // The isInitialized guards let teardown run even if onCreate did not assign every
            // field.
            if (::motion.isInitialized) {
                motion.sensorManager?.unregisterListener(motion)
                // The magnitudes list is cleared while holding the list's own monitor.
                synchronized(motion.magnitudes) {
                    motion.magnitudes.clear()
                }
                motion.state = MotionState.UNKNOWN
            }
            if (::gnssCollector.isInitialized) {
                gnssCollector.stop()
            }
            // lastBaseline is set only after a pass that used the store, and runCatching keeps a
            // failed write from stopping the rest of the teardown.
            lastBaseline?.let { runCatching { store.writeBaseline(it) } }
            if (::repository.isInitialized) {
                repository.monitoring.value = false
                repository.updateStatus("Not watching. Shield cannot see the radio while this is off.")
                repository.satelliteAnalysis.value =
                    ObservationTextFactory.create("Not watching. Shield cannot see satellite radio while monitoring is off.")
                // Clearing recentSamples and replacing the analysis text keeps observers from
                // showing satellite data from the ended session.
                repository.recentSamples.value = emptyList()
            }
        }
    }
    companion object {
        const val NOTIFICATION_ID = 1001
        const val ACTION_STOP_MONITOR = "com.bravinor.shield.STOP_MONITOR"
        const val ALERT_ID = 1002
        /**
         * Used as the pause between loop passes, so it also sets how much time the 20-sample
         * window covers.
         */
        const val MONITOR_INTERVAL_MS = 8_000L
        const val CHANNEL_MONITOR = "shield.monitor"
        const val CHANNEL_ALERTS = "shield.alerts"
    }

}
