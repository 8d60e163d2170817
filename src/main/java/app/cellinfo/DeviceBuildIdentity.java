/*
 * Immutable record of one device build. Its fingerprint method folds the six fields into one
 * '|'-joined string in which the baseband list is normalised, so surrounding spaces, letter case,
 * order and repeats among the baseband versions do not change the result. equals, hashCode and
 * toString compare, fold and print the six fields in declaration order, in the data-class pattern.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import app.network.ui.DataClassSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Immutable build identity for one measurement. */
public final class DeviceBuildIdentity {
    public final String model;
    public final String device;
    public final String buildId;
    public final int sdk;
    public final String securityPatch;
    public final String baseband;

    public DeviceBuildIdentity(
        String model,
        String device,
        String buildId,
        int sdk,
        String securityPatch,
        String baseband
    ) {
        this.model = model;
        this.device = device;
        this.buildId = buildId;
        this.sdk = sdk;
        this.securityPatch = securityPatch;
        this.baseband = baseband;
    }

    /**
     * Joins the identity fields with '|'; the comma-separated baseband versions
     * are trimmed, lowercased, de-duplicated and sorted first.
     */
    public final String fingerprint() {
        // The slot order fixes the fingerprint layout: model, device, buildId, sdk, securityPatch,
        // then the normalised baseband list in slot 5.
        String[] elements = new String[6];
        elements[0] = this.model;
        elements[1] = this.device;
        elements[2] = this.buildId;
        elements[3] = String.valueOf(this.sdk);
        elements[4] = this.securityPatch;
        char[] delimiters = {','};
        String baseband = this.baseband;
        String delimiter = String.valueOf(delimiters[0]);
        // Case-sensitive search for the first comma. A result of -1 means the baseband holds a
        // single version, and the split loop is skipped.
        int index = StringsKt.indexOf(baseband, delimiter, 0, false);
        List basebandVersions;
        if (index != -1) {
            ArrayList split = new ArrayList(10);
            basebandVersions = split;
            int start = 0;
            // Each pass takes the text before the current comma and resumes just after it. The
            // tail after the last comma is added after the loop, so 'a,b,' yields 'a', 'b' and an
            // empty string.
            do {
                split.add(baseband.subSequence(start, index).toString());
                start = delimiter.length() + index;
                index = StringsKt.indexOf(baseband, delimiter, start, false);
            } while (index != -1);
            split.add(baseband.subSequence(start, baseband.length()).toString());
        } else {
            basebandVersions = CollectionsKt.listOf(baseband.toString());
        }
        ArrayList trimmedVersions = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(basebandVersions, 10)
        );
        Iterator versionIterator = basebandVersions.iterator();
        while (versionIterator.hasNext()) {
            // Trimmed and lowercased under Locale.ROOT, so the result does not depend on the
            // device language.
            String trimmed = StringsKt.trim((String) versionIterator.next()).toString()
                .toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(
                trimmed,
                "toLowerCase(...)"
            );
            trimmedVersions.add(trimmed);
        }
        ArrayList nonEmptyVersions = new ArrayList();
        Iterator iterator = trimmedVersions.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Empty pieces from doubled, leading or trailing commas, or from an all-blank
            // baseband, are dropped here. If none remain, slot 5 becomes an empty string.
            if (((String) next).length() > 0) {
                nonEmptyVersions.add(next);
            }
        }
        // distinct keeps the first occurrence of each version, and the sort below then fixes
        // natural string order. For example, ' B1, b1,,A2' trims to b1, b1, empty, a2; after
        // filtering and distinct it is b1, a2; sorted and joined, it becomes 'a2,b1'.
        Collection distinctVersions =
            CollectionsKt.distinct(nonEmptyVersions);
        List sortedVersions;
        // Zero or one version needs no sort and is copied as is.
        if (distinctVersions.size() <= 1) {
            sortedVersions = CollectionsKt.toList(distinctVersions);
        } else {
            Object[] versionArray = distinctVersions.toArray(new Comparable[0]);
            Comparable[] comparables = (Comparable[]) versionArray;
            if (comparables.length > 1) {
                Arrays.sort(comparables);
            }
            sortedVersions = ArraysKt.asList(versionArray);
        }
        elements[5] = CollectionsKt.joinToString(
            sortedVersions,
            ",",
            "",
            "",
            -1, "...",
            null
        );
        // A limit of -1 joins every element without truncation. Each element passes through
        // FieldSelector.textLower before it is joined with '|'.
        return CollectionsKt.joinToString(
            CollectionsKt.listOf(elements),
            "|",
            "",
            "",
            -1, "...",
            FieldSelector.textLower
        );
    }

    /**
     * Compares all six fields, sdk by value and the strings through Intrinsics.areEqual, which
     * treats two nulls as equal. The fingerprint's normalisation does not apply here, so baseband
     * values that differ only in case or order are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceBuildIdentity)) {
            return false;
        }
        DeviceBuildIdentity other = (DeviceBuildIdentity) o;
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(device, other.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(buildId, other.buildId)) {
            return false;
        }
        if (sdk != other.sdk) {
            return false;
        }
        if (!Intrinsics.areEqual(securityPatch, other.securityPatch)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseband, other.baseband)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // model.hashCode() and baseband.hashCode() are called directly, so both must be non-null
        // here. The other fields go through DataClassSupport with multiplier 31.
        int result = model.hashCode() * 31;
        result = DataClassSupport.hashString(device, result, 31);
        result = DataClassSupport.hashString(buildId, result, 31);
        result = DataClassSupport.hashInt(sdk, result, 31);
        result = DataClassSupport.hashString(securityPatch, result, 31);
        return baseband.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DeviceBuildIdentity(model=" + model + ", device=" + device + ", buildId=" + buildId + ", sdk=" + sdk
                + ", securityPatch=" + securityPatch + ", baseband=" + baseband + ")";
    }
}
