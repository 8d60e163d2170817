@file:JvmName("ShieldComponents")

package app.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.shield.ui.BandColors

/*
 * The app's one widget kit: the titles, texts, spacer, card and status header every tab is built from.
 * Colours are packed longs (BandColors) so the Java screens can pass them.
 */

private fun color(value: Long) = Color(value.toULong())

@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = color(BandColors.textPrimary), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun HeadlineText(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = color(BandColors.textPrimary), fontSize = 22.sp, fontWeight = FontWeight.Bold)
}

@Composable
fun BodyText(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = color(BandColors.textMuted), fontSize = 14.sp, lineHeight = 20.sp)
}

@Composable
fun CalloutText(text: String, modifier: Modifier = Modifier, color: Long = BandColors.textPrimary) {
    Text(text, modifier, color = color(color), fontSize = 15.sp, lineHeight = 21.sp)
}

@Composable
fun VerticalSpacer(dp: Int) {
    Spacer(Modifier.height(dp.dp))
}

/** A surface card; [tint], when given, draws its border. */
@Composable
fun InfoCard(modifier: Modifier = Modifier, tint: Long? = null, content: @Composable () -> Any?) {
    Card(
        modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = color(BandColors.surface)),
        border = tint?.let { BorderStroke(1.dp, color(it)) },
    ) {
        Column(Modifier.padding(16.dp)) { content() }
    }
}

/** A status line: the level's symbol and label in the level's colour. */
@Composable
fun StatusHeader(label: String, symbol: String, color: Long) {
    Text("$symbol $label", color = color(color), fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
