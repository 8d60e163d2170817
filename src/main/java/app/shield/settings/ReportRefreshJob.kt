package app.shield.settings

import androidx.compose.runtime.MutableState
import com.bravinor.shield.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Travel tab's report load (on showing the tab, and on Re-check settings): it is to build the
 * travel report into [report]. Building it belongs to the travel-report issue; until then the tab
 * shows the holder as it is.
 */
class ReportRefreshJob(
    private val activity: MainActivity,
    private val report: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
