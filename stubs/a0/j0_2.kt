package a0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.network.ui.composeIn
import app.network.ui.packedColor

/** R8 name of material3 ScaffoldKt: b = Scaffold with the top bar, container colour and content the app gives. */
object j0_2 {
    @JvmStatic
    fun b(
        modifier: Modifier?, topBar: @Composable () -> Any?, bottomBar: (@Composable () -> Any?)?,
        snackbarHost: (@Composable () -> Any?)?, floatingActionButton: (@Composable () -> Any?)?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: WindowInsets?, content: @Composable (PaddingValues) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Scaffold(topBar = { topBar() }, containerColor = packedColor(containerColor)) { content(it) }
    }
}
