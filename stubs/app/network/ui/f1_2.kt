package app.network.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** R8 name of material3 TabKt: b = Tab with a text label. */
object f1_2 {
    @JvmStatic
    fun b(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: @Composable () -> Any?,
        icon: (@Composable () -> Any?)?, selectedContentColor: Long, unselectedContentColor: Long,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) { Tab(selected, onClick, text = { text() }) }
}
