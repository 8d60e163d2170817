/*
 * Describes one permission held by an app together with a severity weight and a plain-English
 * explanation, as an immutable value compared on all three fields.
 */
package app.scan;

import app.audit.Severity;

public final class PermissionNote {
    public final String permission;
    public final Severity weight;
    public final String plainEnglish;
    public PermissionNote(String permission, Severity weight, String plainEnglish) {
        // Only permission is checked here, yet hashCode also dereferences weight and plainEnglish,
        // so all three must be non-null before a note is hashed.
        if (permission == null) throw new NullPointerException("permission");
        this.permission = permission;
        this.weight = weight;
        this.plainEnglish = plainEnglish;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionNote)) return false;
        PermissionNote other = (PermissionNote) o;
        return java.util.Objects.equals(this.permission, other.permission)
                && java.util.Objects.equals(this.weight, other.weight)
                && java.util.Objects.equals(this.plainEnglish, other.plainEnglish);
    }
    @Override
    public int hashCode() {
        int result = permission.hashCode() * 31;
        result = (weight.hashCode() + result) * 31;
        return plainEnglish.hashCode() + result;
    }
    @Override
    public String toString() {
        return "PermissionNote(permission=" + this.permission + ", weight=" + this.weight +
                ", plainEnglish=" + this.plainEnglish + ')';
    }
}
