/*
 * Gives the updated-terms screen a single navigation object. Closing is delegated wholesale to the
 * injected ScreenCloser, while sign-out confirmation and opening URLs forward to the sign-out
 * dialog and the web browser navigation.
 */
package com.galrebex.settings.legal.ui.updatedterms

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignOutDialog
import com.galrebex.presentation.WebBrowserNavigation

class UpdatedTermsNavigator(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val signOutNavigation: SignOutDialog
) : ScreenCloser by backNavigation {

    fun confirmSignOut(onConfirm: () -> Unit) {
        signOutNavigation.confirmSignOut(onConfirm = onConfirm)
    }

    fun openUrl(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

}
