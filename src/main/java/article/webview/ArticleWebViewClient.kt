package article.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class ArticleWebViewClient(
    val onPageLoaded: () -> Unit = {},
    val onWebsiteClick: (String) -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        onPageLoaded()
    }

    /**
     * Adds "http://" to the start of a URL if it has neither an http:// nor an https:// scheme.
     */
    fun normalizeUrl(url: String): String {
        return if (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)) {
            url
        } else {
            "http://$url"
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        onWebsiteClick.invoke(normalizeUrl(url))
        // Returning true keeps every navigation out of the WebView and hands it to onWebsiteClick.
        return true
    }

    companion object
}
