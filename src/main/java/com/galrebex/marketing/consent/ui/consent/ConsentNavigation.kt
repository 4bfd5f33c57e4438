/*
 * Gathers three navigation services behind one object, so the orchestrator can close the screen,
 * show the consent error destination or open a browser; close simply delegates to the injected
 * ScreenCloser.
 */
package com.galrebex.marketing.consent.ui.consent

import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentErrorDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController

internal class ConsentNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser {
    fun navigateToError() {
        navigation.navigateTo(MarketingConsentErrorDestination)
    }
    override fun close() {
        backNavigation.close()
    }

    fun openWebPage(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }
}
