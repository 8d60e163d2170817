/*
 * Reads the device's cell information through TelephonyManager and turns it into a single radio
 * observation result. readCellInfo first checks for a telephony service and the required
 * permissions, then requests a fresh cell info update, waiting up to five seconds before falling
 * back to the cached cell list. Each cell record is mapped by its radio type into a
 * CellObservation whose age is measured against the elapsed-realtime clock. The first registered
 * cell becomes the serving cell and the rest become neighbors, and a freshness label is taken from
 * the scan or derived from the serving cell's age. Failures become MissingPermissionResult,
 * NoTelephonyResult or FailedResult values instead of propagating, while cancellation is rethrown.
 */
package app.cellinfo

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.telephony.CellIdentityNr
import android.telephony.CellIdentityTdscdma
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

import com.bravinor.shield.baseband.CellObservation

import java.util.concurrent.Executor

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds the context used both for permission checks and for looking up the telephony service.
 */
class CellInfoReader(private val context: Context) {
    /**
     * Null when the device offers no telephony service; readCellInfo then returns
     * NoTelephonyResult before doing anything else.
     */
    @JvmField val telephonyManager =
        context.getSystemService(TelephonyManager::class.java)
    /**
     * Runs each task on the calling thread, so the update callback runs on whichever thread the
     * platform delivers it, with no extra thread hop.
     */
    private val directExecutor = Executor { it.run() }

    // Returns the required permissions that are not granted yet.
    fun getMissingPermissions(): List<String> =
        requiredPermissions.filter {
            // An empty result means every permission in requiredPermissions is granted.
            context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }

    /**
     * Suspends for at most about five seconds on the update request; motion is not inspected and
     * is passed unchanged into the RadioObservation.
     */
    suspend fun readCellInfo(motion: MotionState): ReadResult {
        val tm = telephonyManager ?: return NoTelephonyResult.INSTANCE
        val missing = getMissingPermissions()
        if (missing.isNotEmpty()) return MissingPermissionResult(missing)

        // Paired with requestEndMs to measure how long the update request took, which the
        // freshness derivation below compares against.
        val requestStartMs = SystemClock.elapsedRealtime()
        val scan = try {
            // If no result arrives within 5000 ms, withTimeoutOrNull cancels the wait and yields
            // null, and the elvis branch reads the cached list tagged TIMED_OUT.
            withTimeoutOrNull(5_000L) {
                // The continuation is handed to a CellInfoListener along with this reader and the
                // manager, and the catch branches below can also resume it.
                suspendCancellableCoroutine<CellScan> { continuation ->
                    try {
                        tm.requestCellInfoUpdate(
                            directExecutor,
                            CellInfoListener(continuation, this@CellInfoReader, tm),
                        )
                    } catch (exception: SecurityException) {
                        // Rethrown so the generic Exception branch cannot swallow it; the outer
                        // handler turns it into MissingPermissionResult.
                        throw exception
                    } catch (exception: CancellationException) {
                        // Rethrown for the same reason, so cancellation is not mistaken for an
                        // ordinary failure.
                        throw exception
                    } catch (exception: UnsupportedOperationException) {
                        // The isActive check keeps the continuation from being resumed twice or
                        // after the timeout cancelled it.
                        if (continuation.isActive) {
                            // An unsupported update request produces no cells and the UNSUPPORTED
                            // label rather than a failure.
                            continuation.resume(CellScan(emptyList(), ReadFreshness.UNSUPPORTED))
                        }
                    } catch (exception: Exception) {
                        if (continuation.isActive) {
                            // Any other failure of the request falls back to the cached cell list,
                            // tagged CACHED.
                            continuation.resume(
                                CellScan(getAllCellInfoSafe(tm), ReadFreshness.CACHED)
                            )
                        }
                    }
                }
            } ?: CellScan(getAllCellInfoSafe(tm), ReadFreshness.TIMED_OUT)
        } catch (exception: SecurityException) {
            // All required permissions are reported, because the check above already found none
            // missing. A SecurityException from the cached-list fallback also lands here.
            return MissingPermissionResult(requiredPermissions)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: UnsupportedOperationException) {
            // Reached when the unsupported error escapes the suspending block itself rather than
            // the request call.
            return NoTelephonyResult.INSTANCE
        } catch (exception: Exception) {
            return FailedResult(exception.message ?: "cell info unavailable")
        }

        // This one end time is used for every record's age and is also stored in the observation.
        val requestEndMs = SystemClock.elapsedRealtime()
        // Records of any type outside the six handled below add no observation.
        val observations = mutableListOf<CellObservation>()
        scan.cells.forEach { info ->
            val signal = when (info) {
                is CellInfoLte -> info.cellSignalStrength.dbm
                is CellInfoNr -> info.cellSignalStrength.dbm
                is CellInfoGsm -> info.cellSignalStrength.dbm
                is CellInfoWcdma -> info.cellSignalStrength.dbm
                is CellInfoTdscdma -> info.cellSignalStrength.dbm
                is CellInfoCdma -> info.cellSignalStrength.dbm
                else -> null
            }?.toNullableInt()
            // On R and later the timestamp is already in milliseconds. Earlier versions give
            // nanoseconds, so 12_345_000_000 becomes 12_345 ms.
            val observationTime =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) info.timestampMillis
                else info.timeStamp / 1_000_000
            // Age of the cell record relative to the current elapsed-realtime clock.
            val ageMillis =
                if (requestEndMs > 0 && observationTime != null && observationTime > 0 &&
                    observationTime <= requestEndMs
                ) {
                    (requestEndMs - observationTime).takeIf { it >= 0 && it <= requestEndMs }
                } else {
                    // Otherwise the age is requestEndMs minus the record time, for example 100_000
                    // - 95_000 = 5_000 ms. A record time of zero, or one later than requestEndMs,
                    // gives null.
                    null
                }
            // Every branch fills the same argument positions: generation, MCC, MNC, area code,
            // cell id, physical id, channel, signal, registered flag and age. NR treats
            // Long.MAX_VALUE as a missing cell id.
            when (info) {
                is CellInfoLte -> {
                    // LTE fills the area, physical and channel positions with TAC, PCI and EARFCN.
                    info.cellIdentity.let { identity ->
                        observations += CellObservation(
                            DataGeneration.G4, identity.mccString, identity.mncString,
                            identity.tac.toNullableInt(), identity.ci.toNullableLong(),
                            identity.pci.toNullableInt(), identity.earfcn.toNullableInt(),
                            signal, info.isRegistered, ageMillis,
                        )
                    }
                }
                is CellInfoNr -> {
                    (info.cellIdentity as? CellIdentityNr)?.let { identity ->
                        observations += CellObservation(
                            DataGeneration.G5, identity.mccString, identity.mncString,
                            identity.tac.toNullableInt(),
                            identity.nci.takeIf { it != Long.MAX_VALUE },
                            identity.pci.toNullableInt(), identity.nrarfcn.toNullableInt(),
                            signal, info.isRegistered, ageMillis,
                        )
                    }
                }
                is CellInfoGsm -> {
                    // GSM puts LAC, BSIC and ARFCN in the area, physical and channel positions.
                    info.cellIdentity.let { identity ->
                        observations += CellObservation(
                            DataGeneration.G2, identity.mccString, identity.mncString,
                            identity.lac.toNullableInt(), identity.cid.toNullableLong(),
                            identity.bsic.toNullableInt(), identity.arfcn.toNullableInt(),
                            signal, info.isRegistered, ageMillis,
                        )
                    }
                }
                is CellInfoWcdma -> {
                    // WCDMA uses PSC as the physical id and UARFCN as the channel.
                    info.cellIdentity.let { identity ->
                        observations += CellObservation(
                            DataGeneration.G3, identity.mccString, identity.mncString,
                            identity.lac.toNullableInt(), identity.cid.toNullableLong(),
                            identity.psc.toNullableInt(), identity.uarfcn.toNullableInt(),
                            signal, info.isRegistered, ageMillis,
                        )
                    }
                }
                is CellInfoTdscdma -> {
                    (info.cellIdentity as? CellIdentityTdscdma)?.let { identity ->
                        observations += CellObservation(
                            DataGeneration.G3, identity.mccString, identity.mncString,
                            identity.lac.toNullableInt(), identity.cid.toNullableLong(),
                            identity.cpid.toNullableInt(), identity.uarfcn.toNullableInt(),
                            signal, info.isRegistered, ageMillis,
                        )
                    }
                }
                is CellInfoCdma -> {
                    // CDMA has no MCC, MNC, physical id or channel here. Network id fills the area
                    // position and base station id the cell id.
                    info.cellIdentity.let { identity ->
                        observations += CellObservation(
                            DataGeneration.G2, null, null, identity.networkId.toNullableInt(),
                            identity.basestationId.toNullableLong(), null, null, signal,
                            info.isRegistered, ageMillis,
                        )
                    }
                }
            }
        }

        // For example, a request started at 1_000 ms that ended at 1_800 ms gives 800.
        val callbackElapsedMs = requestEndMs - requestStartMs
        // Without a freshness from the scan, derive it from the registered cell's age.
        val freshness = scan.freshness ?: run {
            // Stays MISSING when there are no observations or none is registered.
            var derivedFreshness = ReadFreshness.MISSING
            if (observations.isNotEmpty()) {
                // Only the first registered cell decides the label, and a null age leaves it at
                // UNKNOWN_AGE.
                observations.firstOrNull { it.registered }?.let { observation ->
                    derivedFreshness = ReadFreshness.UNKNOWN_AGE
                    val ageMillis = observation.ageMs
                    if (ageMillis != null && ageMillis >= 0 && callbackElapsedMs >= 0) {
                        // With 800 ms elapsed: age 40_000 gives STALE, age 300 gives FRESH (newer
                        // than the request start), and age 2_000 gives RATE_LIMITED.
                        derivedFreshness = when {
                            ageMillis > 30_000L -> ReadFreshness.STALE
                            ageMillis < callbackElapsedMs -> ReadFreshness.FRESH
                            else -> ReadFreshness.RATE_LIMITED
                        }
                    }
                }
            }
            derivedFreshness
        }

        val servingCell = observations.firstOrNull { it.registered }
        // Compares by reference, so a neighbor equal in value to the serving cell is kept. With no
        // serving cell, every observation is a neighbor.
        val neighbors = observations.filterNot { it === servingCell }
        // Any failure here returns early, and the observations gathered above are discarded.
        val dataGeneration = try {
            tm.dataNetworkType.radioGeneration()
        } catch (exception: SecurityException) {
            return MissingPermissionResult(requiredPermissions)
        } catch (exception: UnsupportedOperationException) {
            return NoTelephonyResult.INSTANCE
        } catch (exception: Exception) {
            return FailedResult(exception.message ?: "data network unavailable")
        }
        // Any error reading the roaming flag counts as not roaming instead of failing the read.
        val roaming = try {
            tm.isNetworkRoaming
        } catch (exception: Exception) {
            false
        }
        // The country ISO and operator reads can throw, which is why building the result is
        // wrapped. Blank values become null.
        return try {
            // The first argument is the current wall-clock time minus the serving cell's age, such
            // as now minus 5_000 ms. It is 0 when there is no serving cell or no age.
            OkResult(
                RadioObservation(
                    servingCell?.ageMs?.takeIf { it >= 0 }
                        ?.let { System.currentTimeMillis() - it } ?: 0L,
                    servingCell, neighbors,
                    dataGeneration,
                    tm.networkCountryIso?.takeIf { it.isNotBlank() },
                    tm.networkOperator?.takeIf { it.isNotBlank() },
                    roaming, motion, freshness,
                    requestEndMs,
                    true,
                )
            )
        } catch (exception: SecurityException) {
            MissingPermissionResult(requiredPermissions)
        } catch (exception: UnsupportedOperationException) {
            NoTelephonyResult.INSTANCE
        } catch (exception: Exception) {
            FailedResult(exception.message ?: "radio metadata unavailable")
        }
    }

    companion object {
        /**
         * Both permissions must be granted, and missing ones are reported in this list's order.
         */
        val requiredPermissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)

        /**
         * Returns the cached cell list without requesting an update.
         */
        @SuppressLint("MissingPermission")
        @Suppress("DEPRECATION")
        @JvmStatic
        fun getAllCellInfoSafe(tm: TelephonyManager): List<CellInfo> =
            try {
                // A null list becomes empty. SecurityException is rethrown so callers can report
                // missing permissions, and any other error also yields an empty list.
                tm.allCellInfo ?: emptyList()
            } catch (exception: SecurityException) {
                throw exception
            } catch (exception: Exception) {
                emptyList()
            }

        /**
         * Network types not listed below, including unknown ones, map to DataGeneration.UNKNOWN.
         */
        private fun Int.radioGeneration(): DataGeneration = when (this) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> DataGeneration.G2
            // EVDO and eHRPD count as 3G here, while CDMA and 1xRTT count as 2G above.
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> DataGeneration.G3
            TelephonyManager.NETWORK_TYPE_LTE -> DataGeneration.G4
            TelephonyManager.NETWORK_TYPE_NR -> DataGeneration.G5
            else -> DataGeneration.UNKNOWN
        }

        // The platform reports missing values as Integer.MAX_VALUE.
        private fun Int?.toNullableInt(): Int? = takeUnless { it == CellInfo.UNAVAILABLE }
        /**
         * The marker is compared as an Int before widening, so a missing value is never turned
         * into a real-looking Long id.
         */
        private fun Int.toNullableLong(): Long? = if (this == CellInfo.UNAVAILABLE) null else toLong()
    }
}
