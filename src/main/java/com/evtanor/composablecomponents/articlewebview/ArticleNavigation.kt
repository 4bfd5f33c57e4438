/*
 * Wraps a screen closer and a web browser navigation: screen closing is delegated to the given
 * closer, and URLs open in the browser.
 */
package com.evtanor.composablecomponents.articlewebview

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

internal class ArticleNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser by backNavigation {
    fun openInBrowser(url: String) {
        webBrowserNavigation.openWebBrowser(url = url)
    }
}
