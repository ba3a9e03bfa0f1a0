/*
 * The browser on the glasses: a WebView with the page, in the left eye with its copy in the
 * right eye (applyFullscreen: across the whole display). applySettings applies the
 * BrowserSettings, applyLandscape lays the page out as on a wide screen. A scroll on the
 * touchpad scrolls the page, a tap clicks the page's middle (where the user looks), CLOSE goes
 * back a page or, on the first page, closes the browser.
 */
package presentations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.ralsadex.xr.aries.ui.activity.GestureActivity;
import com.ralsadex.xr.aries.ui.widget.TextureCopyView;

import browser.BrowserSettings;
import gesture.XrEvent;

public class BrowserPresentation extends ControlPresenter {

    public boolean applyFullscreen;
    public boolean applySettings;
    public boolean applyLandscape;

    private final String title;
    private final String url;
    private final BrowserSettings settings;
    private final WebView webView;
    private final TextureCopyView copyView;

    public BrowserPresentation(Activity activity, Display display, String title, String url, BrowserSettings settings) {
        super(activity, display);
        this.title = title;
        this.url = url;
        this.settings = settings;
        webView = new WebView(getContext());
        copyView = new TextureCopyView(getContext());
        copyView.setSource(webView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout eyes = new LinearLayout(getContext());
        eyes.addView(webView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        if (!applyFullscreen) {
            eyes.addView(copyView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        setContentView(eyes);
        setTitle(title);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                copyView.invalidate();
            }
        });
        WebSettings web = webView.getSettings();
        web.setJavaScriptEnabled(true);
        web.setDomStorageEnabled(true);
        if (applySettings && settings != null) {
            web.setJavaScriptEnabled(settings.javaScriptEnabled);
            web.setTextZoom(settings.textZoom);
            if (settings.userAgent != null) {
                web.setUserAgentString(settings.userAgent);
            }
        }
        web.setUseWideViewPort(applyLandscape);
        web.setLoadWithOverviewMode(applyLandscape);
        webView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> copyView.invalidate());
        GestureActivity.markBrowserLaunch(url);
        webView.loadUrl(url);
    }

    @Override
    public void onXrEvent(XrEvent event) {
        switch (event.type) {
            case XrEvent.TYPE_SCROLL:
                webView.scrollBy(0, (int) -event.scrollY);
                break;
            case XrEvent.TYPE_CLICK:
                PresentationView.tap(webView, webView.getWidth() / 2f, webView.getHeight() / 2f);
                break;
            case XrEvent.TYPE_CLOSE:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    close();
                    webView.stopLoading();
                    webView.destroy();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View getContentView() {
        return webView;
    }
}
