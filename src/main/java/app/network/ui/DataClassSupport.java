package app.network.ui;

import java.util.List;

/**
 * The shared steps of the data classes' hashCode and toString: each hash step adds a field's hash
 * to the running value and multiplies by the factor (31).
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashList(List value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String closeString(StringBuilder sb, String value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
