/*
 * Value record for a settings screen, described by an action string, package name, class name and
 * integer priority. Equality and hashing cover all four fields, so two routes to the same screen
 * with different priorities are distinct values.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

/** A cellular settings screen that can be opened, with its priority. */
public final class TrustedSettingsRoute {
    public final String action;
    public final String packageName;
    public final String className;
    public final int priority;

    public TrustedSettingsRoute(
        String action,
        String packageName,
        String className,
        int priority
    ) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(className, "className");
        // action skips the null check, yet hashCode calls action.hashCode(), so action must be non-null
        // there.
        this.action = action;
        this.packageName = packageName;
        this.className = className;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrustedSettingsRoute)) {
            return false;
        }
        TrustedSettingsRoute other = (TrustedSettingsRoute) o;
        // Strings compare through Intrinsics.areEqual, so a null action equals only another null
        // action.
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(className, other.className)) {
            return false;
        }
        return priority == other.priority;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31, with priority added last through
        // Integer.hashCode.
        int result = action.hashCode() * 31;
        result = DataClassSupport.hashString(packageName, result, 31);
        result = DataClassSupport.hashString(className, result, 31);
        return Integer.hashCode(priority) + result;
    }

    @Override
    public final String toString() {
        // The printed name is TrustedCellularSettingsRoute, not the class name, which matters when
        // searching logs for it.
        return "TrustedCellularSettingsRoute(action=" + action + ", packageName=" + packageName + ", className="
                + className + ", priority=" + priority + ")";
    }
}
