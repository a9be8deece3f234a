/*
 * Drives the app under Robolectric the way a launcher and a user would. It starts the launcher
 * activity, clicks the views named in the tap system property, and follows every activity each
 * step starts. launch and tap both end in follow, which returns the last activity reached, and the
 * other tests reuse these two methods to reach the policy and splash screens. An Exit exception
 * replaces process termination, so a System.exit call inside a click handler ends the run rather
 * than the JVM.
 */
package com.example.carson_ho.webview_demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the host's part for the app under Robolectric, as a launcher and a user would.
 * Run it with {@code mvn -q test -Dtest=LaunchApp -Dtap=confirm} (ids to tap, comma-separated).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    /** Thrown where the app calls System.exit, in place of the process ending. */
    static class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            super("System.exit(" + status + ")");
            this.status = status;
        }
    }

    @Test
    public void run() throws Exception {
        Activity activity = launch();
        try {
            // An empty or missing tap property splits into one empty string, which the trim check
            // skips, so the run only launches.
            for (String idName : System.getProperty("tap", "").split(",")) {
                if (!idName.trim().isEmpty()) activity = tap(activity, idName.trim());
            }
        } catch (Exit e) {
            System.out.println("exit status " + e.status);
        }
        // After an Exit, activity still holds the screen whose click exited, because the
        // assignment never completed.
        SharedPreferences person = activity.getSharedPreferences("person", Context.MODE_PRIVATE);
        System.out.println("person/yssm: " + (person.contains("yssm") ? person.getBoolean("yssm", false) : "not stored"));
    }

    /** Starts the manifest's launcher activity, then each activity that it opens. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return follow(start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
    }

    /** Clicks the view with that id name on the activity's screen, then follows what the click opened. */
    static Activity tap(Activity activity, String idName) throws ClassNotFoundException {
        // getIdentifier returns 0 when no id of that name exists, and the click below then has no
        // view to act on.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is left empty so every other check passes, including the one that guards
        // restoring the previous manager. Only checkExit becomes an Exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            activity.findViewById(id).performClick();
        } finally {
            // Restoring in finally means an Exit or any other failure never leaves the exit trap
            // installed for later code.
            System.setSecurityManager(previous);
        }
        return follow(activity);
    }

    private static Activity follow(Activity activity) throws ClassNotFoundException {
        Intent next;
        // Each pass starts one recorded intent, and the new activity's own starts are drained on
        // the next pass, until an activity starts nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
        }
        return activity;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible. So an activity that finishes in
        // onCreate, such as SplashActivity without an acceptance, is already marked finishing
        // here.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.findViewById(android.R.id.content));
        return activity;
    }

    /**
     * Walks the view tree depth first and prints every TextView, buttons included since Button
     * extends TextView. Other leaf views print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
