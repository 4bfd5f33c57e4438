/*
 * Loads an HTML string into a WebView as UTF-8; an empty string skips loading, so the view keeps
 * its previous content.
 */
package app.views

import android.webkit.WebView

internal object WebViewHelper {
    fun loadHtml(webView: WebView, html: String) {
        if (html.isNotEmpty()) {
            webView.loadDataWithBaseURL(
                "",
                html,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }
    }
}
