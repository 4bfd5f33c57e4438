/*
 * Routes the terms screen's navigation requests to three collaborators, each by one-line
 * delegation: closing goes to the back navigator, URLs go to the web browser, and sign-out goes to
 * the confirmation dialog.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignOutDialog
import com.galrebex.presentation.WebBrowserNavigation

class TermsNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val signOutNavigation: SignOutDialog,
) : ScreenCloser {

    fun confirmSignOut(onConfirm: () -> Unit) {
        signOutNavigation.confirmSignOut(onConfirm = onConfirm)
    }

    override fun close() {
        backNavigation.close()
    }

    fun openUrl(url: String) = webBrowserNavigation.openWebBrowser(url)
}
