package a0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import app.network.ui.packedColor

/** R8 name of material3 ColorScheme: dark = darkColorScheme with the slots the app sets, as packed colours. */
object k_2 {
    @JvmStatic
    fun dark(
        primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
        error: Long, outline: Long,
    ): ColorScheme = darkColorScheme(
        primary = packedColor(primary), onPrimary = packedColor(onPrimary), background = packedColor(background),
        onBackground = packedColor(onBackground), surface = packedColor(surface), onSurface = packedColor(onSurface),
        error = packedColor(error), outline = packedColor(outline),
    )
}
