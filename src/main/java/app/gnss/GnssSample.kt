package app.gnss

/**
 * One satellite reading as the monitor service saw it in one pass. sampleId 0 means the reading
 * has no id. A satellite counts as strong (carrier-qualified) at STRONG_CN0_DB_HZ or above.
 */
class GnssSample(
    @JvmField val sampleId: Long = 0L,
    @JvmField val state: MonitorState,
    @JvmField val wallTimeMillis: Long,
    @JvmField val elapsedRealtimeMillis: Long,
    val ageMillis: Long? = null,
    @JvmField val satellites: List<SatelliteSample> = emptyList(),
    @JvmField val agcDb: Double? = null,
    val agcAgeMillis: Long? = null,
) {
    fun usedSatelliteCount(): Int = satellites.count { it.usedInFix }

    fun strongSatelliteCount(): Int = strongSatellites().size

    /** Mean C/N0 over all satellites; NaN when there are none. */
    fun averageCn0(): Float = satellites.map { it.cn0DbHz }.average().toFloat()

    fun usedConstellations(): Set<Constellation> = satellites.filter { it.usedInFix }.mapTo(LinkedHashSet()) { it.constellation }

    fun strongConstellations(): Set<Constellation> = strongSatellites().mapTo(LinkedHashSet()) { it.constellation }

    fun strongSatellites(): ArrayList<SatelliteSample> = satellites.filterTo(ArrayList()) { it.cn0DbHz >= STRONG_CN0_DB_HZ }

    companion object {
        const val STRONG_CN0_DB_HZ = 25f
    }
}
