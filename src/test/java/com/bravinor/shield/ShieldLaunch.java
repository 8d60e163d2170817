package com.bravinor.shield;

import android.app.Application;
import java.lang.reflect.Field;
import kotlinx.coroutines.flow.StateFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs Shield under Robolectric as Android would (manifest, ShieldApp), with a device
 * scenario from stubs/scenarios. Run it with
 * {@code mvn -B -q test -Dtest=ShieldLaunch -Dsteps="scenario=home;wait=10"}: steps run in order,
 * separated by ';' (scenario=NAME applies a scenario, wait=SECONDS lets time pass).
 */
@RunWith(RobolectricTestRunner.class)
public class ShieldLaunch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KeystoreStandIn.install();
        System.out.println("application: " + app.getClass().getName());
        for (String step : System.getProperty("steps", "scenario=home;wait=2").split(";")) {
            String[] kv = step.trim().split("=", 2);
            System.out.println("== " + step.trim());
            switch (kv[0]) {
                case "scenario":
                    DeviceScenario.apply(app, kv[1]);
                    break;
                case "wait":
                    ScreenDriver.idle(Long.parseLong(kv[1]) * 1000);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
        }
        System.out.println("repository:");
        Object repository = ((ShieldApp) app).repository;
        for (Field f : repository.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            Object value = f.get(repository);
            if (value instanceof StateFlow) {
                System.out.println("  " + f.getName() + " = " + ((StateFlow<?>) value).getValue());
            }
        }
    }
}
