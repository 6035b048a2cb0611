/*
 * Loads the URL from the navigation arguments into a WebView with JavaScript, built-in zoom and
 * plugins enabled.
 */
package co.garnobex.aion.ui.fragment.webView

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import base.WebViewArgs
import co.garnobex.aion.R
import app.databinding.WebPageBinding

class WebViewFragment : BaseFragment<WebPageBinding>() {

    private val args: WebViewArgs by navArgs()

    override fun getScreenName() = "WebView"

    override fun getLayoutId() = R.layout.fragment_web_view

    override fun onViewCreated(view: View) {
        binding.webView.settings.javaScriptEnabled = true
        // Together with useWideViewPort, pages are laid out at their declared viewport width and
        // then zoomed out to fit the screen.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON

        // Any WebViewClient makes links open inside this WebView rather than being handed to an
        // external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(args.url)
    }
}
