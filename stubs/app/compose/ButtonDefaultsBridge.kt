/*
 * Only the enabled colours are set; disabled ones keep material3's defaults.
 */
package app.compose

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

/** material3 ButtonDefaults.buttonColors(container, content) as Java calls it: packed colours, explicit composer. */
object ButtonDefaultsBridge {
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer): ButtonColors {
        var colors: ButtonColors? = null
        composeIn(composer) { colors = ButtonDefaults.buttonColors(packedColor(containerColor), packedColor(contentColor)) }
        return colors!!
    }
}
