/*
 * Passes the read-more screen's navigation requests on to three collaborators. Closing goes to a
 * ScreenCloser, back and error moves go to a NavigationController, and links open in the web
 * browser.
 */
package com.galrebex.marketing.consent.ui.readmore

import Uo.NavigationController
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentErrorDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

class ReadMoreNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser {
    /**
     * This class implements ScreenCloser by handing close to the injected closer.
     */
    override fun close() {
        backNavigation.close()
    }

    fun navigateBack() {
        navigation.navigateUp()
    }

    fun navigateToError() {
        navigation.navigateTo(MarketingConsentErrorDestination)
    }

    fun openWebPage(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }
}
