package com.galrebex.subscriptions.ui.cam360.offer

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

/**
 * Opens the subscription page in the browser; closing is delegated to backNavigation.
 */
class Cam360OfferNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser by backNavigation {

    fun navigate(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }
}
