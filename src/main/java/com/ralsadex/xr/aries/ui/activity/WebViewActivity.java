/*
 * Full-screen in-app browser whose header title and start page depend on the string "type" extra:
 * four known keys each set a title resource and load one agreement page, while a null or unknown
 * key loads nothing. onCreate enables JavaScript and DOM storage and installs both clients before
 * any load. ViewClient keeps every link navigation inside the same WebView, and the system back
 * key walks the WebView history before it closes the activity. The binding field is set in
 * onCreate and read later by onBackPressed.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsadex.xr.aries.databinding.ActivityWebviewBinding;
import com.ralsadex.xr.web.ServerAddress;
import com.ralsadex.xrmanager.main.R;

/**
 * Web视图活动
 */
public final class WebViewActivity extends Activity {

    /**
     * Assigned in onCreate; onBackPressed reads it and expects it to be set by then.
     */
    public ActivityWebviewBinding binding;

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /** {@inheritDoc} */
    @Override
    public void onBackPressed() {
        // For example, after following two links, the first two back presses step back through the
        // pages and the third falls through to super and closes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().getDecorView()
                   .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new BackClickListener(this));
        WebView webViewer = binding.webView;
        webViewer.getSettings()
                 .setJavaScriptEnabled(true);
        webViewer.getSettings()
                 .setDomStorageEnabled(true);
        // Both clients are installed before loading, so the first navigation and its redirects
        // already go through ViewClient.
        webViewer.setWebViewClient(new ViewClient());
        webViewer.setWebChromeClient(new ChromeClient());
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // The null check keeps a switch on a null String from throwing NullPointerException when
        // the extra is absent.
        if (type != null) {
            switch (type) {
                case"user_agreement":
                    binding.title.setText(getString(R.string.settings_user_manual_title));
                    binding.webView.loadUrl(ServerAddress.of("https://www.brand.example/xr-richtex/?parentTag=agreement" +
                            "&tag=useragreement"));
                    break;
                case "account_agreement":
                    binding.title.setText(getString(R.string.account_agreement));
                    binding.webView.loadUrl(ServerAddress.of("https://www.brand.example/xr-richtex/?parentTag=agreement" +
                            "&tag=accountagreement"));
                    break;
                case "privacy":
                    binding.title.setText(getString(R.string.settings_privacy_title));
                    binding.webView.loadUrl(ServerAddress.of("https://www.brand.example/xr-richtex/?parentTag=agreement" +
                            "&tag=privacypolicy"));
                    break;
                case "help":
                    binding.title.setText(getString(R.string.settings_common_problems_title));
                    binding.webView.loadUrl(ServerAddress.of("https://www.brand.example/xr-richtex/?parentTag=agreement" +
                            "&tag=questions"));
                    break;
                // An unrecognised key leaves the title from the layout and loads no page, so the
                // WebView stays blank.
                default:
                    break;
            }
        }

    }

    /**
     * 浏览器
     */
    public static final class ViewClient extends WebViewClient {

        /** {@inheritDoc} */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loading the URL here and returning true cancels the original navigation and reissues
            // it in this WebView, so links to any host open in place rather than in an external
            // browser.
            view.loadUrl(request.getUrl()
                                .toString());
            return true;
        }

        /**
         * This callback and onPageFinished only call the base class, so no loading state is shown.
         */
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

    }

    /**
     * 浏览器界面回调
     */
    public static final class ChromeClient extends WebChromeClient {

        /**
         * Progress and title callbacks only call the base class, so the header keeps the title
         * chosen from the type extra rather than the web page's own title.
         */
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    }

}
