package app.cellinfo;

import java.util.Locale;

/**
 * One function object per kind, chosen by selectorKind. Kinds 0 to 2 return a generation label, 3
 * and 4 a lowercased signal title, 5 lowercased text, and 6 sets two flags on a Json builder.
 */
public final class FieldSelector extends b4.h_2 implements a4.c_2 {
    public static final FieldSelector generationLabel = new FieldSelector(0);
    public static final FieldSelector generationLabelCopy = new FieldSelector(1);
    public static final FieldSelector generationLabelLegacy = new FieldSelector(2);
    public static final FieldSelector titleLower = new FieldSelector(3);
    public static final FieldSelector titleLowerFallback = new FieldSelector(4);
    public static final FieldSelector textLower = new FieldSelector(5);
    public static final FieldSelector jsonConfig = new FieldSelector(6);
    public final int selectorKind;

    public FieldSelector(int kind) {
        super(1);
        this.selectorKind = kind;
    }

    public final String lowerTitle(BasebandSignal signal) {
        switch (this.selectorKind) {
            case 3: {
                u3.d_2.Y(signal, "it");
                // Locale.ROOT gives the same result on every device. Under a Turkish default
                // locale "I" would lower to a dotless "ı" and break comparisons.
                Locale locale = Locale.ROOT;
                String lowerCase = signal.title.toLowerCase(locale);
                u3.d_2.X(lowerCase, "toLowerCase(...)");
                return lowerCase;
            }
            default: {
                u3.d_2.Y(signal, "it");
                Locale locale = Locale.ROOT;
                String lowerCase = signal.title.toLowerCase(locale);
                u3.d_2.X(lowerCase, "toLowerCase(...)");
                return lowerCase;
            }
        }
    }

    public final String labelOf(DataGeneration generation) {
        switch (this.selectorKind) {
            case 0:
                u3.d_2.Y(generation, "it");
                return generation.label;
            case 1:
                u3.d_2.Y(generation, "it");
                return generation.label;
            default:
                u3.d_2.Y(generation, "it");
                return generation.label;
        }
    }

    @Override
    public final Object n(Object p1) {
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
                u3.d_2.Y(runningFingerprint2, "it");
                Locale locale = Locale.ROOT;
                Object result = j4.f_2.P1(runningFingerprint2).toString().toLowerCase(locale);
                u3.d_2.X(result, "toLowerCase(...)");
                return result;
            }
            // Reached by kind 6 and by any kind above 6.
            default: {
                w4.c_2 Json = (w4.c_2) p1;
                u3.d_2.Y(Json, "$this$Json");
                Json.c = true;
                Json.a = true;
                return q3.p_2.a;
            }
        }
    }
}
