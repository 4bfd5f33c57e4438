/*
 * Closing the screen is delegated entirely to the injected ScreenCloser, while openUrl passes the
 * URL unchanged to the web browser navigation.
 */
package com.galrebex.settings.legal.ui.privacy.app

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

internal class AppPrivacyNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser by backNavigation {
    fun openUrl(url: String) = webBrowserNavigation.openWebBrowser(url)
}
