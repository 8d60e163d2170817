package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** R8 name of foundation-layout PaddingKt: g = padding(start, bottom) in dp (top and end left at 0). */
object b_2 {
    @JvmStatic
    fun g(modifier: Modifier, start: Int, bottom: Int, defaults: Int): Modifier =
        modifier.padding(start = start.dp, bottom = bottom.dp)
}
