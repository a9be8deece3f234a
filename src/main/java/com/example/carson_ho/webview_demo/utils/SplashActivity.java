/*
 * Launch activity that checks the stored policy acceptance before showing anything. Without the
 * acceptance, it registers a logging callback on Yssm, opens Yssm and finishes itself. With the
 * acceptance, it shows the splash layout.
 */
package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.carson_ho.webview_demo.Yssm;
import com.ikws.kbjfhd.nearme.gamecenter.R;

public class SplashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yssm stores the acceptance in the file "person", key "yssm".
        if (!getSharedPreferences("person", MODE_PRIVATE).getBoolean("yssm", false)) {
            // The tests read this log line to confirm that the acceptance result reached
            // SplashActivity.
            Yssm.authCallback = new Yssm.authCallback() {
                @Override
                public void callback(boolean accepted) {
                    Log.i("SplashActivity", "privacy policy accepted: " + accepted);
                }
            };
            startActivity(new Intent(this, Yssm.class));
            finish();
            // Returning keeps setContentView from running on an activity that is already
            // finishing.
            return;
        }
        setContentView(R.layout.activity_splash);
    }
}
