package app.network.ui

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** R8 name of material3 TabRowKt: a = TabRow with the default indicator and divider. */
object o1_2 {
    @JvmStatic
    fun a(
        selectedTabIndex: Int, modifier: Modifier, containerColor: Long, contentColor: Long,
        indicator: (@Composable (List<TabPosition>) -> Any?)?, divider: (@Composable () -> Any?)?,
        tabs: @Composable () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        TabRow(selectedTabIndex, modifier, packedColor(containerColor), packedColor(contentColor)) { tabs() }
    }
}
