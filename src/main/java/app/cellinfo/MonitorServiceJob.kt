package app.cellinfo

import com.bravinor.shield.baseband.ShieldMonitorService

class MonitorServiceJob(
    private val service: ShieldMonitorService,
    private val observer: ScanSession.Observer,
) {
    /**
     * Suspends until the service's monitor loop returns, reporting through observer.
     */
    suspend fun run() {
        service.runMonitorLoop(observer)
    }
}
