/*
 * Watches the article WebView's JavaScript console and, for each error-level message, logs a
 * warning and calls the supplied error callback.
 */
package article.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import app.logging.warn

internal class ArticleWebChromeClient(
    val onArticleDisplayError: () -> Unit
) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            warn(
                "ArticleWebView: An error occurred while displaying the article content:",
                consoleMessage.message(),
            )
            onArticleDisplayError()
        }
        // The default handling still runs for every message, errors included, and its result is
        // returned.
        return super.onConsoleMessage(consoleMessage)
    }
}
