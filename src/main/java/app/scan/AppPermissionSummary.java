/*
 * Pairs an app's package name and label with the list of its sensitive permissions, as an
 * immutable value with field-wise equals, hashCode and toString.
 */
package app.scan;

import app.network.ui.DataClassSupport;

import java.util.List;

public final class AppPermissionSummary {
    public final String packageName;
    public final String label;
    public final List sensitivePermissions;
    public AppPermissionSummary(String packageName, String label, List sensitivePermissions) {
        this.packageName = packageName;
        this.label = label;
        this.sensitivePermissions = sensitivePermissions;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppPermissionSummary)) return false;
        AppPermissionSummary other = (AppPermissionSummary) o;
        return java.util.Objects.equals(this.packageName, other.packageName)
                && java.util.Objects.equals(this.label, other.label)
                && java.util.Objects.equals(this.sensitivePermissions, other.sensitivePermissions);
    }
    @Override
    public int hashCode() {
        // packageName and sensitivePermissions are dereferenced here, so both must be non-null to
        // hash a summary. The last field is added without a final multiply by 31.
        int result = packageName.hashCode() * 31;
        result = DataClassSupport.hashString(label, result, 31);
        return sensitivePermissions.hashCode() + result;
    }
    @Override
    public String toString() {
        return "AppPermissionSummary(packageName=" + this.packageName + ", label=" + this.label +
                ", sensitivePermissions=" + this.sensitivePermissions + ')';
    }
}
