/*
 * Immutable pair of a short title and a longer basis text. DetectionCatalog uses it both for what
 * can be detected, with how, and for what cannot, with why.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

public final class Capability {
    public final String title;
    public final String basis;

    public Capability(String title, String basis) {
        this.title = title;
        this.basis = basis;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Capability)) {
            return false;
        }
        Capability that = (Capability) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basis, that.basis)) {
            return false;
        }
        return true;
    }

    /**
     * Computes title's hash times 31 plus basis's hash. Both are dereferenced, so neither may be
     * null when hashed, though the constructor does not check.
     */
    public final int hashCode() {
        int result = this.title.hashCode();
        return this.basis.hashCode() + (result * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Capability(title=");
        sb.append(this.title);
        sb.append(", basis=");
        sb.append(this.basis);
        sb.append(')');
        return sb.toString();
    }
}
