package com.galrebex.presentation

/**
 * Takes the user to sign in from a screen, for example when the session has expired. Results
 * arrive only through the callbacks.
 */
interface ActivityNavigation {

    fun navigateToSignIn(
        onCancel: () -> Unit = NavigateToSignInNoOp,
        onError: (Exception) -> Unit = NavigateToSignInErrorHandler,
        onSignIn: () -> Unit = NavigateToSignInNoOp,
    )
}
