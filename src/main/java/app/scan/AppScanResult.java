/*
 * Bundles the outcome of one app scan: how many apps were examined, a numeric score with its band,
 * the findings and the per-app inventory. All five fields are final and take part in equals,
 * hashCode and toString.
 */
package app.scan;

import app.audit.Band;
import app.network.ui.DataClassSupport;

import java.util.List;

public final class AppScanResult {
    public final int appsScanned;
    public final int score;
    public final Band posture;
    public final List findings;
    public final List inventory;
    public AppScanResult(int appsScanned, int score, Band posture, List findings, List inventory) {
        this.appsScanned = appsScanned;
        this.score = score;
        this.posture = posture;
        this.findings = findings;
        this.inventory = inventory;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppScanResult)) return false;
        AppScanResult other = (AppScanResult) o;
        return this.appsScanned == other.appsScanned
                && this.score == other.score
                && java.util.Objects.equals(this.posture, other.posture)
                && java.util.Objects.equals(this.findings, other.findings)
                && java.util.Objects.equals(this.inventory, other.inventory);
    }
    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so for appsScanned = 3 the fold starts at 3 *
        // 31 = 93 before score is mixed in.
        int result = Integer.hashCode(appsScanned) * 31;
        result = DataClassSupport.hashInt(score, result, 31);
        // posture, findings and inventory must be non-null here, although equals allows null.
        result = (posture.hashCode() + result) * 31;
        result = DataClassSupport.hashList(findings, result, 31);
        return inventory.hashCode() + result;
    }
    @Override
    public String toString() {
        return "AppScanResult(appsScanned=" + this.appsScanned + ", posture=" + this.score +
                ", band=" + this.posture + ", findings=" + this.findings +
                ", inventory=" + this.inventory + ')';
    }
}
