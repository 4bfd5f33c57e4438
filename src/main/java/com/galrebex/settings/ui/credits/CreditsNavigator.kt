/*
 * Closes the screen by delegating every ScreenCloser call to backNavigation, and opens external
 * links through webBrowserNavigation.
 */
package com.galrebex.settings.ui.credits

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

internal class CreditsNavigator(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation
) : ScreenCloser by backNavigation {

    fun openLink(link: String) {
        webBrowserNavigation.openWebBrowser(link)
    }

}
