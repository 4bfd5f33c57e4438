package com.galrebex.presentation

/**
 * Results arrive only through the callbacks; showSignInPrompt itself returns nothing.
 */
interface SignInHandler {

  /**
   * Initiates the sign-in flow.
   *
   * @param onCancel Invoked if the user cancels the sign-in.
   * @param onError Invoked with the exception if the sign-in flow fails.
   * @param onSignIn Invoked when the sign-in is started.
   */
  fun showSignInPrompt(onCancel: () -> Unit, onError: (e: Exception) -> Unit, onSignIn: () -> Unit)
}
