/*
 * How the browser on the glasses shows a page: JavaScript on or off, the text zoom (percent) and
 * the user agent (null: the WebView's own).
 */
package browser;

import java.io.Serializable;

public class BrowserSettings implements Serializable {

    public boolean javaScriptEnabled = true;
    public int textZoom = 100;
    public String userAgent;
}
