/*
 * Checks both start paths through LaunchApp. On a first start, the launch reaches the Yssm policy
 * screen, and tapping confirm stores the acceptance, logs the callback and opens the splash. When
 * an acceptance is already stored, the launcher lands directly on the splash.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.utils.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void confirmStoresAcceptanceAndOpensTheSplash() throws Exception {
        Activity policy = LaunchApp.launch();

        // tap returns the last activity followed after the click, which here is the splash opened
        // from the policy screen.
        Activity splash = LaunchApp.tap(policy, "confirm");

        assertTrue(policy.getSharedPreferences("person", Context.MODE_PRIVATE).getBoolean("yssm", false));
        // The callback that SplashActivity registered must have logged once, with true, as the
        // first entry for its tag.
        assertEquals("privacy policy accepted: true", ShadowLog.getLogsForTag("SplashActivity").get(0).msg);
        assertTrue(policy.isFinishing());
        assertSplash(splash);
    }

    @Test
    public void laterStartsShowTheSplashWithoutThePolicy() throws Exception {
        // commit writes synchronously, so the flag is stored before launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("person", Context.MODE_PRIVATE)
                .edit().putBoolean("yssm", true).commit();

        assertSplash(LaunchApp.launch());
    }

    private static void assertSplash(Activity activity) {
        assertTrue(activity instanceof SplashActivity);
        assertFalse(activity.isFinishing());
        // The splash layout's first content child must be a TextView holding the title.
        assertEquals("游戏中心", ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }
}
