/*
 * Shows a full-screen page whose body is the asset personal_info.html, read as UTF-8 and turned by
 * Html.fromHtml into styled text in one TextView. The back button gets a BackClickListener bound
 * to this activity.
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
 * 个人信息说明
 */
public class PersonalInfoActivity extends Activity {


    /**
     * 返回键
     */
    public View backButton;

    /**
     * 文本视图
     */
    public TextView textView;

    /**
     * Html.fromHtml with 0 uses FROM_HTML_MODE_LEGACY, which separates block-level elements with
     * blank lines.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PersonalInfoActivity() {
    }


    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        getWindow().getDecorView()
                   .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_personal_info);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this));
        textView = findViewById(R.id.text);
        // The whole asset is read on the main thread during onCreate, before any text is shown.
        String htmlTxt =
                AssetUtil.readText(this, "personal_info.html", StandardCharsets.UTF_8.toString());
        textView.setText(Html.fromHtml(htmlTxt, DEFAULT_FLAGS));
    }

}
