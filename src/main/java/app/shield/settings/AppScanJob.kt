package app.shield.settings

import androidx.compose.runtime.MutableState
import app.audit.ScanCoroutine
import com.bravinor.shield.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The Apps tab's scan (ScanTriggerAction mode 0), launched on the activity's lifecycle scope: runs
 * the app scan off the main thread (its result reaches repository.appScan through repository.scanStore),
 * then clears the scanning flag the action set. The third argument is the continuation slot of a
 * compiled suspend lambda, which the action passes as null.
 */
class AppScanJob(
    private val activity: MainActivity,
    private val scanning: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) { ScanCoroutine(activity.repository)() }
        } finally {
            scanning.value = false
        }
    }
}
