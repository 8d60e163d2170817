package app.audit;

import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_SMS;
import static android.Manifest.permission.RECEIVE_SMS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.accessibility.AccessibilityManager;

import app.scan.AppFinding;
import app.scan.AppScanResult;
import app.scan.Recommendation;
import app.scan.RecommendedAction;

import com.bravinor.shield.ShieldApp;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The app audit, run the way AppScanJob runs it, over a sideloaded hidden SMS/accessibility app and a store app. */
@RunWith(RobolectricTestRunner.class)
public class AppScanTest {
    @Test
    public void flagsTheHiddenSideloadedAppOnly() throws Exception {
        ShieldApp app = (ShieldApp) RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        install(pm, "com.example.helper", READ_SMS, RECEIVE_SMS);
        install(pm, "com.example.notes", INTERNET);
        ComponentName launcher = new ComponentName("com.example.notes", "com.example.notes.Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        pm.setInstallSourceInfo("com.example.notes", "com.android.vending", "com.android.vending");
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.helper";
        AccessibilityServiceInfo a11y = new AccessibilityServiceInfo();
        a11y.setResolveInfo(service);
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(List.of(a11y));

        ShieldRepository repository = app.repository;
        AppScanResult result = (AppScanResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ScanCoroutine(repository).invoke(continuation));

        assertEquals(2, result.appsScanned);
        assertEquals(1, result.findings.size());
        AppFinding finding = (AppFinding) result.findings.get(0);
        assertEquals("com.example.helper", finding.packageName);
        assertEquals("rat", finding.category);
        // HIGH, raised once for sideloading and once for hiding from the launcher.
        assertEquals(Severity.CRITICAL, finding.severity);
        assertEquals(2, finding.aggravators.size());
        assertEquals(RecommendedAction.DISABLE_ACCESSIBILITY, ((Recommendation) finding.recommendations.get(0)).action);
        assertEquals(70, result.posture);
        assertEquals(Band.AT_RISK, result.band);
        assertSame(result, repository.getAppScan().getValue());
    }

    private static void install(ShadowPackageManager pm, String packageName, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.requestedPermissions = permissions;
        info.requestedPermissionsFlags = new int[permissions.length];
        java.util.Arrays.fill(info.requestedPermissionsFlags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        pm.installPackage(info);
    }
}
