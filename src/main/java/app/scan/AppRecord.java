/*
 * Captures what a scan knows about one installed app: identity, requested permissions, install
 * source, launcher visibility, accessibility and device-admin status, recent activity and signing
 * certificate hash. The constructor rejects a null label or permission set with a
 * NullPointerException that names the argument. The other reference fields may be null, except
 * packageName, which hashCode dereferences. Equality covers all nine fields.
 */
package app.scan;

import app.network.ui.DataClassSupport;

import java.util.Set;

public final class AppRecord {
    public final String packageName;
    public final String label;
    /**
     * Compared with Set equality, so only which permissions are present matters, not the order
     * they were added in.
     */
    public final Set permissions;
    public final String installSource;
    public final boolean hiddenFromLauncher;
    public final boolean accessibilityServiceEnabled;
    public final boolean deviceAdmin;
    /**
     * May be null: equals treats two nulls as equal and hashCode contributes 0 for it.
     */
    public final Boolean recentlyActive;
    public final String signingCertSha256;
    public AppRecord(String packageName, String label, Set permissions, String installSource,
                     boolean hiddenFromLauncher, boolean accessibilityServiceEnabled, boolean deviceAdmin,
                     Boolean recentlyActive, String signingCertSha256) {
        // Checked before any field is assigned, so a failed construction throws before anything is
        // stored.
        if (label == null) throw new NullPointerException("label");
        if (permissions == null) throw new NullPointerException("permissions");
        this.packageName = packageName;
        this.label = label;
        this.permissions = permissions;
        this.installSource = installSource;
        this.hiddenFromLauncher = hiddenFromLauncher;
        this.accessibilityServiceEnabled = accessibilityServiceEnabled;
        this.deviceAdmin = deviceAdmin;
        this.recentlyActive = recentlyActive;
        this.signingCertSha256 = signingCertSha256;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppRecord)) return false;
        AppRecord other = (AppRecord) o;
        return java.util.Objects.equals(this.packageName, other.packageName)
                && java.util.Objects.equals(this.label, other.label)
                && java.util.Objects.equals(this.permissions, other.permissions)
                && java.util.Objects.equals(this.installSource, other.installSource)
                && this.hiddenFromLauncher == other.hiddenFromLauncher
                && this.accessibilityServiceEnabled == other.accessibilityServiceEnabled
                && this.deviceAdmin == other.deviceAdmin
                && java.util.Objects.equals(this.recentlyActive, other.recentlyActive)
                && java.util.Objects.equals(this.signingCertSha256, other.signingCertSha256);
    }
    @Override
    public int hashCode() {
        int result = packageName.hashCode() * 31;
        result = DataClassSupport.hashString(label, result, 31);
        result = (permissions.hashCode() + result) * 31;
        // A null installSource contributes 0, so with result r before this step the value becomes
        // r * 31.
        result = (result + (installSource == null ? 0 : installSource.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(hiddenFromLauncher, result, 31);
        result = DataClassSupport.hashBoolean(accessibilityServiceEnabled, result, 31);
        result = DataClassSupport.hashBoolean(deviceAdmin, result, 31);
        result = (result + (recentlyActive == null ? 0 : recentlyActive.hashCode())) * 31;
        return result + (signingCertSha256 != null ? signingCertSha256.hashCode() : 0);
    }
    @Override
    public String toString() {
        return "AppRecord(packageName=" + this.packageName + ", label=" + this.label +
                ", permissions=" + this.permissions + ", installSource=" + this.installSource +
                ", hiddenFromLauncher=" + this.hiddenFromLauncher +
                ", accessibilityServiceEnabled=" + this.accessibilityServiceEnabled +
                ", isDeviceAdmin=" + this.deviceAdmin +
                ", recentlyActive=" + this.recentlyActive +
                ", signingCertSha256=" + this.signingCertSha256 + ')';
    }
}
