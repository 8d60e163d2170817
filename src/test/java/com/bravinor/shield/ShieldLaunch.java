package com.bravinor.shield;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.bravinor.shield.baseband.ShieldMonitorService;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs Shield under Robolectric as Android would (manifest, ShieldApp, MainActivity), with
 * a device scenario from stubs/scenarios. Run it with
 * {@code mvn -B -q test -Dtest=ShieldLaunch -Dsteps="scenario=home;tap=Apps;wait=5"}: the steps run in
 * order, separated by ';': scenario=NAME applies a scenario, tap=LABEL taps the control showing that
 * text, toggle=LABEL flips the switch beside that text, wait=SECONDS lets time pass. A service the
 * app starts runs as Android would run it. It then prints every text on the screen, every posted
 * notification and every activity the app started, and saves a PNG of the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp", shadows = DeviceScenario.Modem.class)
public class ShieldLaunch {
    private ServiceController<ShieldMonitorService> service;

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
            service = runServices(app, service);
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
            System.out.println("  " + started + (started.getDataString() != null ? " " + started.getDataString() : ""));
        }
        File png = new File("target/shield.png");
        screen.screenshot(png.getPath());
        System.out.println("== window saved to " + png.getAbsolutePath());
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * Runs the service intents the app sent since the last call: the first creates the monitoring
     * service, later ones (such as its stop intent) go to the running service's onStartCommand, and
     * a service that stopped itself is destroyed.
     */
    static ServiceController<ShieldMonitorService> runServices(Application app, ServiceController<ShieldMonitorService> running) {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            running = running == null ? Robolectric.buildService(ShieldMonitorService.class, intent).create() : running.withIntent(intent);
            running.startCommand(0, 1);
            if (shadowOf(running.get()).isStoppedBySelf()) {
                running.destroy();
                running = null;
            }
        }
        return running;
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
            case "toggle":
                screen.toggle(kv[1]);
                break;
            case "wait":
                // Frame by frame in step with the clock: the monitoring service's loop runs in real time.
                long start = System.currentTimeMillis();
                for (long t = 0; t < Long.parseLong(kv[1]) * 1000; t += 20) {
                    ScreenDriver.idle(20);
                    Thread.sleep(Math.max(0, start + t - System.currentTimeMillis()));
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }
}
