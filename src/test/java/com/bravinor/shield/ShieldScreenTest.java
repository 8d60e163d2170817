package com.bravinor.shield;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        assertTrue(screen.shows("The privacy contract"));
        assertTrue(screen.shows("What Shield can detect"));
        screen.tap("Network");
        assertTrue(screen.shows("Network around you"));
    }
}
