package article.webview

import android.webkit.JavascriptInterface

/**
 * Bridge between the article WebView and Android native code.
 *
 * The HTML sends linked article IDs to Android via [onArticleLinkClicked].
 */
internal class ArticleLinkBridge(
    private val onLinkedArticleClicked: (linkedArticleId: String) -> Unit,
) {
    /**
     * Without this annotation page JavaScript cannot call the method; calls arrive on a WebView
     * background thread.
     */
    @JavascriptInterface
    fun onArticleLinkClicked(linkedArticleId: String) {
        onLinkedArticleClicked(linkedArticleId)
    }
}
