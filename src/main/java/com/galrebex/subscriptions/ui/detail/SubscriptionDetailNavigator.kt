/*
 * Routes the detail screen's navigation to two collaborators: URLs go to the web browser
 * navigation, and close delegates to the wrapped back-navigation closer, so this class works
 * wherever a ScreenCloser is expected.
 */
package com.galrebex.subscriptions.ui.detail

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

/**
 * Navigator for Subscription Details screen.
 */
internal class SubscriptionDetailNavigator(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser {
    fun openUrl(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    override fun close() {
        backNavigation.close()
    }
}
