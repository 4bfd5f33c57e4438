/*
 * Adapts two platform navigators for this screen. close delegates to the injected ScreenCloser,
 * and openSupportPage sends a fixed URL to WebBrowserNavigation.
 */
package com.galrebex.lantetra.ui.classic.notsupported

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

internal class AccountLinkingNotSupportedNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }

    /**
     * The fixed support URL opens through the app's web browser navigation.
     */
    fun openSupportPage() {
        webBrowserNavigation.openWebBrowser(
            url = "https://www.carmaker.example/intl/support",
        )
    }
}
