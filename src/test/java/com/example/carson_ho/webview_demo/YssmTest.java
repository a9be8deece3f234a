/*
 * Covers the policy screen shown on a first start. Its text must contain each Constants value, and
 * it offers confirm and refuse buttons. Refusing must end the app with exit status 0, store no
 * acceptance, and never invoke the registered callback.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.utils.Constants;
import com.ikws.kbjfhd.nearme.gamecenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YssmTest {
    @Test
    public void firstStartShowsThePolicyWithItsButtons() throws Exception {
        Activity activity = LaunchApp.launch();

        assertTrue(activity instanceof Yssm);
        // Checks only that each Constants value appears somewhere inside the policy text, not
        // where it appears.
        String policy = ((TextView) activity.findViewById(R.id.textView3)).getText().toString();
        assertTrue(policy.contains("本公司（" + Constants.Company + "）"));
        assertTrue(policy.contains("发送至：" + Constants.Email));
        assertTrue(policy.contains("更新日期：" + Constants.Date));
        assertEquals("同意", ((TextView) activity.findViewById(R.id.confirm)).getText().toString());
        assertEquals("不同意", ((TextView) activity.findViewById(R.id.refuse)).getText().toString());
    }

    @Test
    public void refuseClosesTheAppAndStoresNothing() throws Exception {
        Activity activity = LaunchApp.launch();
        try {
            LaunchApp.tap(activity, "refuse");
            // Reached only if the click returns without calling System.exit, because LaunchApp's
            // trap throws Exit first.
            fail("refuse must end the process");
        } catch (LaunchApp.Exit e) {
            assertEquals(0, e.status);
        }

        // activity still refers to the policy screen, since tap threw before returning any other
        // activity.
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("person", Context.MODE_PRIVATE).contains("yssm"));
        // An empty log for this tag shows that the callback SplashActivity registered never ran on
        // refusal.
        assertTrue(ShadowLog.getLogsForTag("SplashActivity").isEmpty());
    }
}
