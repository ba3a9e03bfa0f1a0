/*
 * Shows a full-screen page with the text of the asset user_exp_plan.html, read as UTF-8 and
 * rendered through Html.fromHtml into one TextView. The back button is bound to BackClickListener.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ralsadex.xrmanager.main.R;

import common.AssetUtil;

import java.nio.charset.StandardCharsets;

/**
 * 用户经验计划
 */
public class UserExpPlanActivity extends Activity {


    /**
     * 返回键
     */
    public View backButton;

    /**
     * 文本视图
     */
    public TextView textView;

    /**
     * Flags for Html.fromHtml; 0 is FROM_HTML_MODE_LEGACY, which puts blank lines between block
     * elements.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }


    /** {@inheritDoc} */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView()
                   .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_uxp);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this));
        textView = findViewById(R.id.text);
        // Reading happens synchronously in onCreate, so the text is set before the first draw.
        String htmlTxt =
                AssetUtil.readText(this, "user_exp_plan.html", StandardCharsets.UTF_8.toString());
        textView.setText(Html.fromHtml(htmlTxt, DEFAULT_FLAGS));

    }

}
