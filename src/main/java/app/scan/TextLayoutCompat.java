/*
 * Each method forwards its arguments unchanged to one android.text constructor or call, so callers
 * reach these layout APIs through plain static methods.
 */
package app.scan;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/** Static wrappers around android.text layout APIs. */
public abstract class TextLayoutCompat {
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        // Mutates the given builder in place and returns nothing, so the caller keeps working with
        // its own builder reference.
        builder.setLineBreakConfig(config);
    }
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint textPaint, TextDirectionHeuristic heuristic) {
        // Passes true for fallback line spacing and null for the metrics, so a new Metrics object
        // is allocated. The platform returns null when the text cannot be laid out as a single
        // boring line.
        return BoringLayout.isBoring(text, textPaint, heuristic, true, null);
    }
    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment align, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // Every argument is forwarded in the same order to the full BoringLayout constructor.
        return new BoringLayout(text, paint, outerWidth, align, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }
}
