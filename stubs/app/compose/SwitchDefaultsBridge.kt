package app.compose

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer

/** material3 SwitchDefaults.colors(checkedThumbColor) as Java calls it; the other colours the theme's defaults. */
object SwitchDefaultsBridge {
    @JvmStatic
    fun colors(checkedThumbColor: Long, composer: Composer): SwitchColors {
        var colors: SwitchColors? = null
        composeIn(composer) { colors = SwitchDefaults.colors(checkedThumbColor = packedColor(checkedThumbColor)) }
        return colors!!
    }
}
