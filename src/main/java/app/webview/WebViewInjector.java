package app.webview;

import co.garnobex.aion.ui.fragment.webView.WebViewFragment;

/**
 * base.BaseFragment casts its fragment component to this type and injects the fragment once.
 */
public interface WebViewInjector {
    void injectWebViewFragment(WebViewFragment fragment);
}
