/*
 * Modifier, enabled state, icon, content colours and interaction source are dropped, so
 * material3's defaults apply.
 */
package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 Tab with a text label as Java calls it: explicit composer. */
object TabBridge {
    @JvmStatic
    fun Tab(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: @Composable () -> Any?,
        icon: (@Composable () -> Any?)?, selectedContentColor: Long, unselectedContentColor: Long,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) { Tab(selected, onClick, text = { text() }) }
}
