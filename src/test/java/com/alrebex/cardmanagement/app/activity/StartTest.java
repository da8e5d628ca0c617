/*
 * Builds the splash activity through its full startup lifecycle with nothing prepared beforehand,
 * and checks that it hands off to MainActivity, the sign-in screen, and marks itself finishing.
 */
package com.alrebex.cardmanagement.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withNoSessionTheLauncherOpensSignIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // getNextStartedActivity removes the recorded intent as it reads it, so this start can be
        // checked only once.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
