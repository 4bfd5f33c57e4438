/*
 * Closing behaviour is delegated entirely to the injected ScreenCloser, while openUrl forwards
 * URLs to the web browser navigation.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

/**
 * Navigation actions from within [LegalDocumentsView].
 */
class LegalDocumentsNavigation(private val backNavigation: ScreenCloser, private val webBrowserNavigation: WebBrowserNavigation) : ScreenCloser by backNavigation {
    fun openUrl(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }
}
