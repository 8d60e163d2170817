/*
 * Checks that starting the application under Robolectric leaves a repository in place and creates
 * the monitor and alert notification channels with low and high importance respectively.
 */
package com.bravinor.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShieldAppTest {

    @Test
    public void startCreatesRepositoryAndChannels() {
        ShieldApp app = (ShieldApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.repository);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel("shield.monitor").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("shield.alerts").getImportance());
    }
}
