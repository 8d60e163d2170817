/*
 * Runs the app audit over Robolectric device scenarios after changing two inputs: the signing
 * certificate of one installed package and the signing-key lists in the repository's rule
 * modifiers. Each test applies a scenario, signs a package, swaps the modifiers, then scans.
 * Signing edits the package info of an app the scenario has installed, so it comes after the
 * scenario. The helpers flatten the result into text: byRule sorts the findings by rule id, and
 * actions lists each recommendation as its action and permission, so the assertions compare fixed
 * strings.
 */
package app.audit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import app.scan.AppFinding;
import app.scan.AppScanResult;
import app.scan.Recommendation;

import com.bravinor.shield.DeviceScenario;
import com.bravinor.shield.ShieldApp;
import com.bravinor.shield.apps.Modifiers;
import com.bravinor.shield.apps.RuleSet;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app audit's watchlists, rule flags, recommendations and posture caps, over the shipped rules. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {
    /**
     * The tests need ShieldApp rather than a plain Application for its repository, which holds
     * both the rules and the published scan.
     */
    private final ShieldApp app = (ShieldApp) RuntimeEnvironment.getApplication();
    /** SHA-256 of the signature bytes 5C A1 AB 1E, lower-case as a feed might list it. */
    private static final String KEY = "063e5700b7af6fcf16cc0bf0960a8b7d851f5e1fbab5538aa6b8f70025f284e3";

    @Test
    public void watchlistedKeyAndPackageAndTwoCriticalsCapThePosture() throws Exception {
        DeviceScenario.apply(app, "stalker");
        sign("com.example.tracker");
        // KEY goes into the stalkerware key list in lower case, with no first-party keys, so the
        // signed tracker's certificate is expected to match as stalkerware.known_cert.
        useModifiers(List.of(), List.of(KEY));
        AppScanResult result = scan();

        TreeMap<String, AppFinding> byRule = byRule(result);
        // TreeMap keys come out sorted, so this string fixes the set of rule ids whatever order
        // the scan produced the findings in.
        assertEquals("[osint.historical_package, stalkerware.hidden_tracker, stalkerware.known_cert]", byRule.keySet().toString());
        // HIGH raised once for sideloading; the hiding the rule requires is not counted again.
        AppFinding tracker = byRule.get("stalkerware.hidden_tracker");
        assertEquals(Severity.CRITICAL, tracker.severity);
        assertEquals(1, tracker.aggravators.size());
        assertEquals("[UNINSTALL null, REVOKE_PERMISSION android.permission.READ_CONTACTS, "
                + "REVOKE_PERMISSION android.permission.ACCESS_FINE_LOCATION]", actions(tracker));
        assertEquals(Severity.CRITICAL, byRule.get("stalkerware.known_cert").severity);
        AppFinding indicator = byRule.get("osint.historical_package");
        // This indicator names com.network.android, a package other than the one signed with KEY.
        assertEquals("com.network.android", indicator.packageName);
        assertEquals(Severity.INFO, indicator.severity);
        assertEquals("[REVIEW null]", actions(indicator));
        // 100 - 30 - 30 = 40 is AT_RISK by score; two CRITICAL findings make it CRITICAL.
        assertEquals(40, result.score);
        assertEquals(Band.CRITICAL, result.posture);
    }

    @Test
    public void firstPartyStoreAndDeviceAdminFlagsShapeTheFindings() throws Exception {
        DeviceScenario.apply(app, "vendor");
        sign("com.example.updater");
        // Here KEY is listed upper-case as a first-party key; the expected updater.first_party
        // finding with no aggravators means the match has to ignore the case difference.
        useModifiers(List.of(KEY.toUpperCase()), List.of());
        // Makes the bank app an active device administrator before the scan runs.
        shadowOf(app.getSystemService(DevicePolicyManager.class))
                .setActiveAdmin(new ComponentName("com.example.bank", "com.example.bank.Admin"));
        AppScanResult result = scan();

        // The sideloaded first-party updater gets no dropper finding and no raise; the store app none at all.
        TreeMap<String, AppFinding> byRule = byRule(result);
        assertEquals("[banker.overlay_sms, updater.first_party]", byRule.keySet().toString());
        AppFinding updater = byRule.get("updater.first_party");
        assertEquals(Severity.INFO, updater.severity);
        assertEquals(0, updater.aggravators.size());
        assertEquals("[REVIEW null]", actions(updater));
        AppFinding bank = byRule.get("banker.overlay_sms");
        assertEquals(Severity.HIGH, bank.severity);
        assertEquals("[UNINSTALL null, REVOKE_PERMISSION android.permission.RECEIVE_SMS, "
                + "REVOKE_PERMISSION android.permission.SYSTEM_ALERT_WINDOW, REVIEW null]", actions(bank));
        // One HIGH and one INFO finding leave 85, which maps to MONITOR.
        assertEquals(85, result.score);
        assertEquals(Band.MONITOR, result.posture);
    }

    /** Gives the installed package the signing certificate whose SHA-256 is KEY. */
    private void sign(String pkg) {
        SigningInfo signing = new SigningInfo();
        shadowOf(signing).setSignatures(new Signature[] {new Signature("5ca1ab1e")});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).signingInfo = signing;
    }

    /** The shipped rules with other first-party and stalkerware signing keys. */
    private void useModifiers(List<String> firstParty, List<String> stalkerware) {
        // Reads the rules the repository currently holds; the value must already be set, since its
        // modifiers are read on the next line.
        RuleSet rules = app.repository.getRules().getValue();
        Modifiers m = rules.modifiers;
        // Every other field comes from the current rules, and the trusted install sources and
        // known stalkerware packages from the current modifiers, so only the two signing-key lists
        // change.
        app.repository.getRules().setValue(new RuleSet(31, rules.schema, rules.updated, rules.comboRules,
                rules.singlePermissionWeight,
                new Modifiers(15, m.trustedInstallSources, firstParty, stalkerware, m.knownStalkerwarePackages)));
    }

    private AppScanResult scan() throws Exception {
        // runBlocking runs the suspend invoke of a fresh ScanCoroutine on the test thread and
        // returns its result only once the scan has finished.
        return (AppScanResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ScanCoroutine(app.repository).invoke(continuation));
    }

    /**
     * A later finding with the same rule id replaces an earlier one, so each key stands for one
     * finding, not a count.
     */
    private static TreeMap<String, AppFinding> byRule(AppScanResult result) {
        TreeMap<String, AppFinding> out = new TreeMap<>();
        for (Object f : result.findings) {
            out.put(((AppFinding) f).ruleId, (AppFinding) f);
        }
        return out;
    }

    /**
     * Each entry is the action and the permission joined by a space; a recommendation without a
     * permission prints as null, as the expected strings show.
     */
    private static String actions(AppFinding finding) {
        List<String> out = new ArrayList<>();
        for (Object r : finding.recommendations) {
            out.add(((Recommendation) r).action + " " + ((Recommendation) r).permission);
        }
        return out.toString();
    }
}
