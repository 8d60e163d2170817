/*
 * Represents one suggested step for the user: an action kind, the text to show, and optionally the
 * permission it concerns. It is an immutable value compared on all three fields.
 */
package app.scan;

import app.network.ui.DataClassSupport;

public final class Recommendation {
    public final RecommendedAction action;
    public final String text;
    public final String permission;
    public Recommendation(RecommendedAction action, String text, String permission) {
        // text is required. permission may be null, in which case it hashes to 0 and compares
        // null-safely. action is not checked here, but hashCode dereferences it, so it must be
        // non-null too.
        if (text == null) throw new NullPointerException("text");
        this.action = action;
        this.text = text;
        this.permission = permission;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Recommendation)) return false;
        Recommendation other = (Recommendation) o;
        return java.util.Objects.equals(this.action, other.action)
                && java.util.Objects.equals(this.text, other.text)
                && java.util.Objects.equals(this.permission, other.permission);
    }
    @Override
    public int hashCode() {
        int result = action.hashCode() * 31;
        result = DataClassSupport.hashString(text, result, 31);
        return result + (permission == null ? 0 : permission.hashCode());
    }
    @Override
    public String toString() {
        return "Recommendation(action=" + this.action + ", text=" + this.text +
                ", permission=" + this.permission + ')';
    }
}
