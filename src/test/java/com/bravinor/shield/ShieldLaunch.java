package com.bravinor.shield;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs Shield under Robolectric as Android would (manifest, ShieldApp, MainActivity), with
 * a device scenario from stubs/scenarios. Run it with
 * {@code mvn -B -q test -Dtest=ShieldLaunch -Dsteps="scenario=home;tap=Apps;wait=5"}: the steps run in
 * order, separated by ';': scenario=NAME applies a scenario, tap=LABEL taps the control showing that
 * text, wait=SECONDS lets time pass. It then prints every text on the screen, every posted
 * notification and every activity the app started, and saves a PNG of the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp", shadows = DeviceScenario.Modem.class)
public class ShieldLaunch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KeystoreStandIn.install();
        String[] steps = System.getProperty("steps", "scenario=home").split(";");
        // Scenario steps before the first tap or wait describe the phone as the app finds it.
        int first = 0;
        while (first < steps.length && steps[first].trim().startsWith("scenario=")) {
            run(app, null, steps[first++].trim());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver screen = new ScreenDriver(activity);
        ScreenDriver.idle(500);
        for (int i = first; i < steps.length; i++) {
            run(app, screen, steps[i].trim());
        }
        System.out.println("== screen");
        for (String text : screen.texts()) {
            System.out.println("  " + text);
        }
        System.out.println("== notifications");
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("  [" + n.getChannelId() + "] " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        System.out.println("== activities started");
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("  " + started);
        }
        File png = new File("target/shield.png");
        screen.screenshot(png.getPath());
        System.out.println("== window saved to " + png.getAbsolutePath());
    }

    private static void run(Application app, ScreenDriver screen, String step) throws Exception {
        System.out.println("== " + step);
        String[] kv = step.split("=", 2);
        switch (kv[0]) {
            case "scenario":
                DeviceScenario.apply(app, kv[1]);
                break;
            case "tap":
                screen.tap(kv[1]);
                break;
            case "wait":
                // The same time passes for the app's background threads (the app scan runs on Dispatchers.IO).
                for (long ms = Long.parseLong(kv[1]) * 1000; ms > 0; ms -= 100) {
                    ScreenDriver.idle(100);
                    Thread.sleep(100);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }
}
