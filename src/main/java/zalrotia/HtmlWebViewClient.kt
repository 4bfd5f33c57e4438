/*
 * Bridges WebView callbacks to two caller-supplied lambdas. One decides whether a navigation is
 * handled outside the WebView, and the other reports a failed main-page load.
 */
package zalrotia

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class HtmlWebViewClient(
    private val handleInternally: (Uri) -> Boolean,
    private val onLoadError: () -> Unit,
) : WebViewClient() {

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Only errors whose request URL matches the page's current URL are reported, so failed
        // subresources such as images do not trigger the callback.
        if (view?.url == request?.url.toString()) {
            onLoadError()
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Returning true stops the WebView from loading the URL. A missing request falls back to
        // false, which lets the WebView load normally.
        val url = request?.url ?: return false
        return handleInternally(url)
    }
}
