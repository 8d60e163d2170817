package app.network.ui

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer

/** R8 name of material3 SwitchColors: colors = SwitchDefaults.colors(checkedThumbColor), the other colours the theme's defaults. */
object s0_2 {
    @JvmStatic
    fun colors(checkedThumbColor: Long, composer: Composer): SwitchColors {
        var colors: SwitchColors? = null
        composeIn(composer) { colors = SwitchDefaults.colors(checkedThumbColor = packedColor(checkedThumbColor)) }
        return colors!!
    }
}
