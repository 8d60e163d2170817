package app.cellinfo

import com.bravinor.shield.baseband.ShieldMonitorService

class MonitorServiceJob(
    private val service: ShieldMonitorService,
    private val session: ScanSession,
) {
    /**
     * Suspends until the service's monitor loop for this session returns.
     */
    suspend fun run() {
        service.runMonitorLoop(session)
    }
}
