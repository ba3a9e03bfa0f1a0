/*
 * Shows a full-screen page whose text comes from the asset third_info.html, decoded as UTF-8 and
 * rendered as styled text by Html.fromHtml in a single TextView. The back button is bound to
 * BackClickListener for this activity.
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
 * 第三信息互动
 */
public class ThirdInfoActivity extends Activity {


    /**
     * 返回键
     */
    public View backButton;

    /**
     * 文本视图
     */
    public TextView textView;

    /**
     * Used as the fromHtml flags; 0 means FROM_HTML_MODE_LEGACY, so block elements get blank lines
     * between them.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ThirdInfoActivity() {
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        getWindow().getDecorView()
                   .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_third_info);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this));
        textView = findViewById(R.id.text);
        // The file is read completely on the main thread, so a large asset delays the first frame.
        String htmlTxt =
                AssetUtil.readText(this, "third_info.html", StandardCharsets.UTF_8.toString());
        textView.setText(Html.fromHtml(htmlTxt, DEFAULT_FLAGS));
    }

}
