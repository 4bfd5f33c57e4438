/*
 * Routes help-screen actions to navigation services: closing goes back, the FAQ opens a fixed web
 * page in a browser, and email composition gets the given address.
 */
package app.navigation.help

import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

internal class HelpLinksNavigator(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val emailNavigation: EmailNavigation,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }

    fun openChargingFaq() {
        webBrowserNavigation.openWebBrowser(FAQ_LINK)
    }

    /**
     * The address is passed on unchanged, with no check made here.
     */
    fun sendEmail(email: String) {
        emailNavigation.composeEmail(email)
    }

    private companion object {
        const val FAQ_LINK = "https://www.ovoenergy.com/electric-cars/charge-anytime/volvo/faqs"
    }
}
