/*
 * ReadResult variant that lists the permissions a read lacked; the list is null-checked on
 * construction.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MissingPermissionResult implements ReadResult {
    public final List permissions;

    public MissingPermissionResult(List permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.permissions = permissions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissingPermissionResult)) {
            return false;
        }
        MissingPermissionResult other = (MissingPermissionResult) o;
        // Intrinsics.areEqual falls through to List.equals, so two results match only when they
        // hold the same permissions in the same order.
        if (!Intrinsics.areEqual(permissions, other.permissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return permissions.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as MissingPermission(...) rather than with the class name.
        return "MissingPermission(permissions=" + permissions + ")";
    }
}
