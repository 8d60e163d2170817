package a0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import app.network.ui.composeIn
import app.network.ui.packedColor

/** R8 name of material3 ButtonDefaults: a = buttonColors(container, content) with packed colours. */
object c_2 {
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer): ButtonColors {
        var colors: ButtonColors? = null
        composeIn(composer) { colors = ButtonDefaults.buttonColors(packedColor(containerColor), packedColor(contentColor)) }
        return colors!!
    }
}
