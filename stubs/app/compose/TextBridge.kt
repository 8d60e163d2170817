package app.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** material3 Text as Java calls it: an explicit composer and packed colours and sizes. */
object TextBridge {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        Text(
            text, modifier ?: Modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else packedColor(color),
            fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else packedSp(fontSize),
            fontWeight = fontWeight,
            lineHeight = if (defaults and 1024 != 0) TextUnit.Unspecified else packedSp(lineHeight),
        )
    }
}

/** A Compose colour packed in a long (as Java holds it). */
internal fun packedColor(value: Long) = Color(value.toULong())

/** A TextUnit packed in a long (as TextUnitKt.getSp hands it to Java): the low 32 bits are the sp value. */
internal fun packedSp(value: Long) = Float.fromBits(value.toInt()).sp

/** Runs a composable body in the composition of [composer], for callers that hold the composer explicitly. */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}
