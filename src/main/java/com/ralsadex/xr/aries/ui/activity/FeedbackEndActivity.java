/*
 * Confirmation screen shown after a feedback report is handed off; its back button's listener
 * receives this activity.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ralsadex.xrmanager.main.R;

public class FeedbackEndActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_feedback_end);
        findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this));
    }
}
