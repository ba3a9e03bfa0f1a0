/*
 * Shows a full-screen privacy page: privacy.html from the assets is read as UTF-8, converted with
 * Html.fromHtml and placed in one TextView. The back button is wired to BackClickListener.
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
 * 隐私界面
 */
public class SettingPrivacyActivity extends Activity {


    /**
     * 返回键
     */
    public View backButton;

    /**
     * 文本视图
     */
    public TextView textView;

    /**
     * Passed to Html.fromHtml; 0 is FROM_HTML_MODE_LEGACY, with blank lines between block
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

        setContentView(R.layout.activity_privacy);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this));
        textView = findViewById(R.id.text);
        // The asset is read fully and synchronously inside onCreate.
        String htmlTxt =
                AssetUtil.readText(this, "privacy.html", StandardCharsets.UTF_8.toString());
        textView.setText(Html.fromHtml(htmlTxt, DEFAULT_FLAGS));

    }

}
