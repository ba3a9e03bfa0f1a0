/*
 * Shows a full-screen user guide page built from the asset user_manual.html, read as UTF-8 and
 * rendered as styled text by Html.fromHtml in one TextView. The back button is bound to
 * BackClickListener.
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
 * 用户指南
 */
public class UserManualActivity extends Activity {


    /**
     * 返回键
     */
    public View backButton;

    /**
     * 文本视图
     */
    public TextView textView;

    /**
     * Given to Html.fromHtml; 0 selects FROM_HTML_MODE_LEGACY, with blank lines between block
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

        setContentView(R.layout.activity_user_manual);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this));
        textView = findViewById(R.id.text);
        // The asset is loaded in full on the main thread before the text is set.
        String htmlTxt =
                AssetUtil.readText(this, "user_manual.html", StandardCharsets.UTF_8.toString());
        textView.setText(Html.fromHtml(htmlTxt, DEFAULT_FLAGS));

    }


}
