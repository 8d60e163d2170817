/*
 * Modifier, bottom bar, snackbar host, floating action button and its position, content colour and
 * insets are dropped, so material3's defaults apply.
 */
package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 Scaffold as Java calls it: the top bar, container colour and content the app gives, explicit composer. */
object ScaffoldBridge {
    @JvmStatic
    fun Scaffold(
        modifier: Modifier?, topBar: @Composable () -> Any?, bottomBar: (@Composable () -> Any?)?,
        snackbarHost: (@Composable () -> Any?)?, floatingActionButton: (@Composable () -> Any?)?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: WindowInsets?, content: @Composable (PaddingValues) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Scaffold(topBar = { topBar() }, containerColor = packedColor(containerColor)) { content(it) }
    }
}
