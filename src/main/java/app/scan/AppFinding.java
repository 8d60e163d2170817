/*
 * Holds one scan finding for an installed app: the rule that fired, its severity, category,
 * display text, aggravating factors and recommendations. Every field is final and set once by the
 * constructor. equals, hashCode and toString are built from all ten fields, so two findings are
 * equal only when every field matches. The list fields are stored as the references passed in, so
 * it is their contents that decide equality and hashing.
 */
package app.scan;

import app.audit.Severity;
import app.network.ui.DataClassSupport;

import java.util.List;

public final class AppFinding {
    public final String packageName;
    public final String label;
    public final String ruleId;
    public final Severity severity;
    public final String category;
    public final String title;
    public final String detail;
    /**
     * Filled from the constructor's List<String> argument, just as recommendations is filled from
     * List<Recommendation>.
     */
    public final List aggravators;
    public final List recommendations;
    /**
     * Nullable three-state flag: equals compares it null-safely and hashCode adds 0 when it is
     * null.
     */
    public final Boolean recentlyActive;
    public AppFinding(String packageName, String label, String ruleId, Severity severity, String category, String title, String detail,
                      List<String> aggravators, List<Recommendation> recommendations, Boolean recentlyActive) {
        this.packageName = packageName;
        this.label = label;
        this.ruleId = ruleId;
        this.severity = severity;
        this.category = category;
        this.title = title;
        this.detail = detail;
        this.aggravators = aggravators;
        this.recommendations = recommendations;
        this.recentlyActive = recentlyActive;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppFinding)) return false;
        AppFinding other = (AppFinding) o;
        // Lists compare element by element in order, so the same recommendations in a different
        // order make two findings unequal.
        return java.util.Objects.equals(this.packageName, other.packageName)
                && java.util.Objects.equals(this.label, other.label)
                && java.util.Objects.equals(this.ruleId, other.ruleId)
                && java.util.Objects.equals(this.severity, other.severity)
                && java.util.Objects.equals(this.category, other.category)
                && java.util.Objects.equals(this.title, other.title)
                && java.util.Objects.equals(this.detail, other.detail)
                && java.util.Objects.equals(this.aggravators, other.aggravators)
                && java.util.Objects.equals(this.recommendations, other.recommendations)
                && java.util.Objects.equals(this.recentlyActive, other.recentlyActive);
    }
    @Override
    public int hashCode() {
        // packageName and severity are dereferenced directly, so both must be non-null before a
        // finding is hashed. The fields are folded in declaration order with multiplier 31, and
        // changing that order changes every hash value.
        int result = packageName.hashCode() * 31;
        result = DataClassSupport.hashString(label, result, 31);
        result = DataClassSupport.hashString(ruleId, result, 31);
        result = (severity.hashCode() + result) * 31;
        result = DataClassSupport.hashString(category, result, 31);
        result = DataClassSupport.hashString(title, result, 31);
        result = DataClassSupport.hashString(detail, result, 31);
        result = DataClassSupport.hashList(aggravators, result, 31);
        result = DataClassSupport.hashList(recommendations, result, 31);
        return result + (recentlyActive == null ? 0 : recentlyActive.hashCode());
    }
    @Override
    public String toString() {
        return "AppFinding(packageName=" + this.packageName + ", label=" + this.label + ", ruleId=" + this.ruleId + ", severity=" + this.severity +
                ", category=" + this.category + ", title=" + this.title + ", detail=" + this.detail + ", aggravators=" + this.aggravators +
                ", recommendations=" + this.recommendations + ", recentlyActive=" + this.recentlyActive + ')';
    }
}
