/*
 * Navigation for the invoice history screen: closing is delegated entirely to the supplied
 * ScreenCloser, and URLs open in a web browser as strings.
 */
package com.galrebex.invoices.ui.invoicehistory

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import java.net.URL

class InvoiceHistoryNavigator(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation
) : ScreenCloser by backNavigation {

    fun openUrl(url: URL) {
        webBrowserNavigation.openWebBrowser(url.toString())
    }
}
