/*
 * Navigation for the contact support screen. It closes by delegating to an injected ScreenCloser
 * and opens a fixed support page in the web browser.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

class ContactSupportNavigator(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser {
    fun openSupportWebsite() {
        webBrowserNavigation.openWebBrowser(url = "https://www.carmaker.example/intl/support")
    }

    /**
     * Closing is delegated so this navigator can be used anywhere a ScreenCloser is expected.
     */
    override fun close() {
        backNavigation.close()
    }
}
