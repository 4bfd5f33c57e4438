package com.galrebex.lantetra.ui.classic.notsupported

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

/**
 * This class is also a ScreenCloser, so it can be passed wherever only closing the screen is
 * needed.
 */
internal class AccountLinkingNotSupportedNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser {

    override fun goBack() {
        backNavigation.goBack()
    }

    /**
     * The fixed support URL opens in a custom tab instead of an external browser.
     */
    fun openSupportPage() {
        webBrowserNavigation.openInCustomTab(
            url = "https://www.carmaker.example/intl/support",
        )
    }
}
