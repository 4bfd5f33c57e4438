package com.galrebex.subscriptions.ui.cam360.detail

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

/**
 * Opens the subscription management page in the browser; closing is delegated to backNavigation.
 */
class Cam360DetailNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser by backNavigation {

    /** Without a URL there is no page to open. */
    fun navigateToUrl(url: String?) {
        url?.let { webBrowserNavigation.openWebBrowser(it) }
    }
}
