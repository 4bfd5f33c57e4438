package com.galrebex.fenritix.ui.danaos.whitelable.webview

import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.ScreenCloser

/**
 * Closes the web view, and sends the user to sign in when the portal asks for the account login;
 * [requestLogin]'s callback tells whether the sign-in succeeded.
 */
internal class DanaosWebViewNavigation(
    private val screenHelper: ScreenCloser,
    private val navigator: ActivityNavigation,
) : ScreenCloser {
    override fun close() {
        screenHelper.close()
    }

    fun requestLogin(onResult: (Boolean) -> Unit) {
        navigator.navigateToSignIn(
            onCancel = { onResult(false) },
            onError = { onResult(false) },
            onSignIn = { onResult(true) },
        )
    }
}
