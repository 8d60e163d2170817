package app.compose

import androidx.compose.ui.graphics.Color

/** Compose Color.copy(alpha) on a packed colour, as Java calls it. */
object ColorBridge {
    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
