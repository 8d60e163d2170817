/*
 * Launches MainActivity with no scenario, checks that each label in MainActivity.tabs is on
 * screen, then taps through Apps, Travel and About checking each page's heading or titles, and
 * returns to Network.
 */
package com.bravinor.shield;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The 6000dp-tall window leaves room for the whole About page, which matters because shows only
 * reads what is laid out and never scrolls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h6000dp")
public class ShieldScreenTest {

    @Test
    public void launchShowsTheFourTabsAndEachTabItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver screen = new ScreenDriver(activity);
        ScreenDriver.idle(200);
        for (String tab : MainActivity.tabs) {
            assertTrue(tab, screen.shows(tab));
        }
        assertTrue(screen.shows("Network around you"));
        screen.tap("Apps");
        assertTrue(screen.shows("App & permission audit"));
        screen.tap("Travel");
        assertTrue(screen.shows("Travel hardening"));
        screen.tap("About");
        for (String title : new String[]{"The privacy contract", "What Shield can detect", "GNSS & Jamming Detection",
                "What GNSS Watch cannot detect", "Understanding network alerts", "Private, on-device protection"}) {
            assertTrue(title, screen.shows(title));
        }
        // Going back to Network checks that switching tabs also works in the return direction.
        screen.tap("Network");
        assertTrue(screen.shows("Network around you"));
    }
}
