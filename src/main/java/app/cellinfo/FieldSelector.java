/*
 * One Function1 whose behaviour is picked by selectorKind, with seven shared instances. Kinds 0 to
 * 2 map a DataGeneration to its label, 3 and 4 lower-case a BasebandSignal's title, 5 trims and
 * lower-cases a String, and 6 configures a JSON builder. invoke dispatches on the kind and casts
 * its argument to the matching type.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

import java.util.Locale;

public final class FieldSelector extends Lambda implements Function1 {
    public static final FieldSelector generationLabel = new FieldSelector(0);
    public static final FieldSelector generationLabelCopy = new FieldSelector(1);
    public static final FieldSelector generationLabelLegacy = new FieldSelector(2);
    public static final FieldSelector titleLower = new FieldSelector(3);
    public static final FieldSelector titleLowerFallback = new FieldSelector(4);
    public static final FieldSelector textLower = new FieldSelector(5);
    public static final FieldSelector jsonConfig = new FieldSelector(6);
    /**
     * Fixed at construction. Any kind above 5 or below 0 falls to the JSON branch in invoke.
     */
    public final int selectorKind;

    public FieldSelector(int kind) {
        // Declares arity 1 to the Lambda base class, matching Function1.
        super(1);
        this.selectorKind = kind;
    }

    /**
     * Both branches lower-case the title with Locale.ROOT, so the result does not change with the
     * device locale, for example with the Turkish dotted and dotless i.
     */
    public final String lowerTitle(BasebandSignal signal) {
        switch (this.selectorKind) {
            case 3: {
                Intrinsics.checkNotNullParameter(signal, "it");
                Locale locale = Locale.ROOT;
                String lowerCase = signal.title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            }
            default: {
                Intrinsics.checkNotNullParameter(signal, "it");
                Locale locale = Locale.ROOT;
                String lowerCase = signal.title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            }
        }
    }

    /**
     * Every kind returns generation.label, so G4 yields "4G/LTE" whichever of kinds 0 to 2 asks.
     */
    public final String labelOf(DataGeneration generation) {
        switch (this.selectorKind) {
            case 0:
                Intrinsics.checkNotNullParameter(generation, "it");
                return generation.label;
            case 1:
                Intrinsics.checkNotNullParameter(generation, "it");
                return generation.label;
            default:
                Intrinsics.checkNotNullParameter(generation, "it");
                return generation.label;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.selectorKind) {
            case 0:
                return labelOf((DataGeneration) p1);
            case 1:
                return labelOf((DataGeneration) p1);
            case 2:
                return labelOf((DataGeneration) p1);
            case 3:
                return lowerTitle((BasebandSignal) p1);
            case 4:
                return lowerTitle((BasebandSignal) p1);
            case 5: {
                CharSequence runningFingerprint2 = (String) p1;
                Intrinsics.checkNotNullParameter(runningFingerprint2, "it");
                Locale locale = Locale.ROOT;
                // Trims surrounding whitespace before lower-casing, so "  Foo " becomes "foo".
                Object result = StringsKt.trim(runningFingerprint2).toString().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(result, "toLowerCase(...)");
                return result;
            }
            default: {
                JsonBuilder Json = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // Unknown keys in the input are ignored, and default-valued properties are still
                // written, so decoding tolerates fields being added or removed.
                Json.setIgnoreUnknownKeys(true);
                Json.setEncodeDefaults(true);
                return Unit.INSTANCE;
            }
        }
    }
}
