package u0

import androidx.compose.ui.graphics.Color

/** R8 name of Compose Color: b = copy(alpha) on a packed colour. */
object i_2 {
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
