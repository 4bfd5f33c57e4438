/*
 * Groups the screen's navigation: closing is delegated to the ScreenCloser, and it adds opening a
 * fixed FAQ page in a browser and composing an email to a given address.
 */
package charge.tormevik.ui

import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

class TormeVikNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val emailNavigation: EmailNavigation
) :
    ScreenCloser by backNavigation {
    fun openFaq() {
        webBrowserNavigation.openWebBrowser("https://www.ovoenergy.com/electric-cars/charge-anytime/volvo/faqs")
    }

    fun sendEmail(email: String) {
        emailNavigation.composeEmail(email)
    }
}
