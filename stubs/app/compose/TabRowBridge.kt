package app.compose

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 TabRow with the default indicator and divider as Java calls it: packed colours, explicit composer. */
object TabRowBridge {
    @JvmStatic
    fun TabRow(
        selectedTabIndex: Int, modifier: Modifier, containerColor: Long, contentColor: Long,
        indicator: (@Composable (List<TabPosition>) -> Any?)?, divider: (@Composable () -> Any?)?,
        tabs: @Composable () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        TabRow(selectedTabIndex, modifier, packedColor(containerColor), packedColor(contentColor)) { tabs() }
    }
}
