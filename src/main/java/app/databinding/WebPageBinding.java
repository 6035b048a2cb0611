/*
 * Abstract binding that only holds the WebView given by its subclass; the 0 passed up means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    public final WebView webView;

    public WebPageBinding(Object _bindingComponent, View _root, WebView webView2) {
        super(_bindingComponent, _root, 0);
        this.webView = webView2;
    }
}
