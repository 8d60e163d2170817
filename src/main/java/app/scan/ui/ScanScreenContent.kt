/*
 * Renders one of six screen sections with Jetpack Compose, chosen by the kind number the instance
 * was built with. The class acts as a two-argument function, so a caller can pass it as composable
 * content with an untyped composer and change flags. invoke unpacks these and hands them to
 * content, which switches on kind and casts the stored state to the type that branch expects. All
 * branches but one emit their widgets straight into the given composer, and kind 10 builds its
 * header row through composeIn. Every branch first checks whether it may skip its group.
 */
package app.scan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.audit.Band
import app.cellinfo.BasebandSignal
import app.cellinfo.CellularAwarenessSummary
import app.cellinfo.SystemEventMeaning
import app.compose.composeIn
import app.compose.TextBridge
import app.components.WidgetBridge
import app.scan.AppScanResult
import app.shield.ui.BandColors
import hardening.TravelReport
import hardening.TravelSituation
import java.util.Locale

/**
 * Holds a section number in kind and that section's data in an untyped state, which content casts
 * on each call.
 */
class ScanScreenContent
  (
  val kind: Int, state: Any?)
  : (Any?, Any?) -> Any? {

  val state: Any? = state

  // Dispatches on kind: 9 to 13 each have their own branch, and any other value falls to the
  // travel-situation branch. A state of the wrong type for the chosen branch throws
  // ClassCastException at its cast.
  fun content(composer: Composer, changed: Int) {
    val state = this.state
    when (this.kind) {
      9 -> {
        // When the change flags masked with 0xb equal 2 and the composer reports skipping, the
        // whole group is skipped and nothing is emitted.
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Kind 9 shows the state as a single 13 sp text, so its state must be a non-null String.
        TextBridge.Text(
          state as String, null, 0L, WidgetBridge.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 3072, 0, 131062
        )
        return
      }

      10 -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // The nullable cast lets this section render before any scan exists, with the header then
        // showing only the title.
        val scanResult = state as AppScanResult?
        composeIn(composer) {
          Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
            val rowComposer = currentComposer
            WidgetBridge.SectionTitle("App & permission audit", null, rowComposer, 6, 2)
            if (scanResult != null) {
              val posture: Band = scanResult.posture
              // Postures with ordinal 2 or higher get a square marker, and lower ones get a dot.
              WidgetBridge.StatusHeader(posture.label, if (posture.ordinal >= 2) "■" else "●", BandColors.bandColor(posture), rowComposer, 0)
            }
          }
        }
        // For example, score 72, appsScanned 140 and three findings give "72/100 · 140 apps checked · 3
        // findings". A null scan result shows the intro text instead.
        val summary = scanResult?.let {
          "${it.score}/100 · ${it.appsScanned} apps checked · ${it.findings.size} findings"
        } ?: "Checks the apps you installed for stalkerware, spyware, banking trojans and RATs — entirely on this device."
        WidgetBridge.CalloutText(summary, null, 0L, composer, 0, 6)
        WidgetBridge.VerticalSpacer(6, composer, 6)
        WidgetBridge.BodyText(
          "Shield checks apps you or someone else installed. It does not audit the system apps that shipped with the OS.",
          null, composer, 6, 2
        )
        return
      }

      11 -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        WidgetBridge.SectionTitle("Android system warnings to act on", null, composer, 6, 2)
        // Each meaning gets an 8 dp spacer, a semibold 14 sp label and a body line, so an empty
        // list leaves only the section title.
        for (meaning in (state as CellularAwarenessSummary).systemEventMeanings as List<SystemEventMeaning>) {
          WidgetBridge.VerticalSpacer(8, composer, 6)
          TextBridge.Text(
            meaning.kind.label, null, BandColors.textPrimary, WidgetBridge.sp(14), null,
            FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200064, 0, 131026
          )
          // For example, result label "Blocked" and detail "Seen twice" give "Blocked. Seen
          // twice".
          WidgetBridge.BodyText("${meaning.resultLabel}. ${meaning.detail}", null, composer, 0, 2)
        }
        return
      }

      12 -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        val signal: BasebandSignal =
          state as BasebandSignal
        TextBridge.Text(
          signal.title, null, BandColors.textPrimary, WidgetBridge.sp(15), null,
          FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 200064, 0, 131026
        )
        WidgetBridge.VerticalSpacer(6, composer, 6)
        WidgetBridge.CalloutText(signal.detail, null, 0L, composer, 0, 6)
        WidgetBridge.VerticalSpacer(8, composer, 6)
        // The recommendation is prefixed with "What to do: " and drawn in the warning colour,
        // below the detail callout.
        TextBridge.Text(
          "What to do: ${signal.recommendedAction}", null, BandColors.levelColorWarn, WidgetBridge.sp(13),
          null, null, null, 0L, null, null, WidgetBridge.sp(19), 0, false, 0, 0,
          null, null, composer, 3456, 6, 130034
        )
        return
      }

      13 -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        WidgetBridge.SectionTitle("Travel hardening", null, composer, 6, 2)
        // A null report falls back to the generic prompt in the callout, and the instructions
        // below show in both cases.
        val report = state as TravelReport?
        WidgetBridge.CalloutText(
          report?.summary ?: "Check the settings that matter when you are on the move.",
          null, 0L, composer, 0, 6
        )
        WidgetBridge.VerticalSpacer(8, composer, 6)
        WidgetBridge.BodyText(
          "Review your phone’s security settings here. Open the setting to make a change in Android Settings, then return to Shield and tap Re-check settings.",
          null, composer, 6, 2
        )
        return
      }

      else -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Reached for any kind other than 9 to 13, so such an instance needs a TravelSituation as
        // its state.
        val situation: TravelSituation =
          state as TravelSituation
        // A network country of "de" gives the tag " · DE", and null gives no tag. Locale.ROOT
        // keeps the upper-casing independent of the device language.
        val tag = situation.networkCountry?.let { " · " + it.uppercase(Locale.ROOT) } ?: ""
        WidgetBridge.SectionTitle("Where you are" + tag, null, composer, 0, 2)
        for (line in situation.notes) {
          // Each note must be a String and becomes its own bullet line, in list order.
          WidgetBridge.BodyText("• " + (line as String), null, composer, 0, 2)
        }
        return
      }
    }
  }

  // The composer argument must be a Composer and changed must be a Number, which is narrowed to
  // Int. The call always returns Unit.
  override fun invoke(composer: Any?, changed: Any?): Any? {
    content(composer as Composer, (changed as Number).toInt())
    return Unit
  }
}
