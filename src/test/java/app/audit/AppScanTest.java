/*
 * Runs the app audit the way the background job does, through runBlocking over a fresh
 * ScanCoroutine on the "sideloaded" scenario. It checks that only one of the two scanned apps is
 * flagged, with its category, severity, aggravators and first recommendation, then the score and
 * posture, and finally that the repository publishes the same result object.
 */
package app.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.scan.AppFinding;
import app.scan.AppScanResult;
import app.scan.Recommendation;
import app.scan.RecommendedAction;

import com.bravinor.shield.DeviceScenario;
import com.bravinor.shield.ShieldApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app audit, run the way AppScanJob runs it, over the "sideloaded" device scenario. */
@RunWith(RobolectricTestRunner.class)
public class AppScanTest {
    @Test
    public void flagsTheHiddenSideloadedAppOnly() throws Exception {
        ShieldApp app = (ShieldApp) RuntimeEnvironment.getApplication();
        DeviceScenario.apply(app, "sideloaded");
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
        // The single CRITICAL finding leaves 70, which falls in AT_RISK.
        assertEquals(70, result.score);
        assertEquals(Band.AT_RISK, result.posture);
        // assertSame checks identity: the repository's app scan holds the very object the
        // coroutine returned, not an equal copy.
        assertSame(result, repository.getAppScan().getValue());
    }
}
