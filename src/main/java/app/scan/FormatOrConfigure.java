package app.scan;

/** Single-argument lambdas: kind 0 formats a byte as two hex digits,
 * kind 1 configures a JSON builder. */
public final class FormatOrConfigure extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FormatOrConfigure HEX_FORMATTER = new FormatOrConfigure(0);
    public static final FormatOrConfigure JSON_CONFIGURER = new FormatOrConfigure(1);
    public final int kind;
    public FormatOrConfigure(int kind) { super(1); this.kind = kind; }
    @Override public final Object invoke(Object p1) {
        return switch (this.kind) {
            // Narrowed to a byte first, so 255 gives "FF" and 256 gives "00".
            case 0 -> String.format("%02X", ((Number) p1).byteValue());
            // Any kind other than 0 lands here; p1 must then be a JsonBuilder.
            default -> { ((kotlinx.serialization.json.JsonBuilder) p1).setIgnoreUnknownKeys(true); yield kotlin.Unit.INSTANCE; }
        };
    }
}
