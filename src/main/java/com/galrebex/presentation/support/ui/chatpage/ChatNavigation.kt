/*
 * Forwards every ScreenCloser call to the wrapped closer, and opens URLs through the web browser
 * navigation.
 */
package com.galrebex.presentation.support.ui.chatpage

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

class ChatNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser by backNavigation {
    fun openUrl(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }
}
