package app.compose

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** foundation Modifier.background(colour, shape) as Java calls it: a packed colour. */
object BackgroundBridge {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(packedColor(color), shape)
}
