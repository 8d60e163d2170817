/*
 * Immutable record of a package name and class name with an integer priority and a
 * system-application flag. Equality and hashing use all four fields.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

public final class SettingsActivityCandidate {
    public final String packageName;
    public final String className;
    public final int priority;
    public final boolean isSystemApplication;

    /**
     * Takes priority first, while equals, hashCode and toString order the fields as packageName,
     * className, priority, isSystemApplication, so pass arguments in the constructor's order. No
     * argument is null-checked, yet hashCode dereferences packageName directly.
     */
    public SettingsActivityCandidate(int priority, String packageName, String className, boolean isSystemApplication) {
        this.packageName = packageName;
        this.className = className;
        this.priority = priority;
        this.isSystemApplication = isSystemApplication;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsActivityCandidate)) {
            return false;
        }
        SettingsActivityCandidate that = (SettingsActivityCandidate) other;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.className, that.className)) {
            return false;
        }
        if (this.priority != that.priority) {
            return false;
        }
        if (this.isSystemApplication != that.isSystemApplication) {
            return false;
        }
        return true;
    }

    /**
     * packageName's hash times 31 starts the chain. className and priority then go through the
     * helper, and the flag's Boolean hash is added last, mirroring equals.
     */
    public final int hashCode() {
        int result = this.packageName.hashCode();
        return Boolean.hashCode(this.isSystemApplication)
                + (DataClassSupport.hashInt(this.priority, ((DataClassSupport.hashString(this.className,
                (result * 31), 31))), 31));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsActivityCandidate(packageName=");
        sb.append(this.packageName);
        sb.append(", className=");
        sb.append(this.className);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", isSystemApplication=");
        sb.append(this.isSystemApplication);
        sb.append(')');
        return sb.toString();
    }
}
