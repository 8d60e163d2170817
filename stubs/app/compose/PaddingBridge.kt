package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation-layout Modifier.padding(start, bottom) as Java calls it: in dp (top and end left at 0). */
object PaddingBridge {
    @JvmStatic
    fun padding(modifier: Modifier, start: Int, bottom: Int, defaults: Int): Modifier =
        modifier.padding(start = start.dp, bottom = bottom.dp)
}
