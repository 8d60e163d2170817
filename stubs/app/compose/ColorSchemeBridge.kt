package app.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme

/** material3 darkColorScheme as Java calls it: the slots the app sets, as packed colours. */
object ColorSchemeBridge {
    @JvmStatic
    fun darkColorScheme(
        primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
        error: Long, outline: Long,
    ): ColorScheme = darkColorScheme(
        primary = packedColor(primary), onPrimary = packedColor(onPrimary), background = packedColor(background),
        onBackground = packedColor(onBackground), surface = packedColor(surface), onSurface = packedColor(onSurface),
        error = packedColor(error), outline = packedColor(outline),
    )
}
