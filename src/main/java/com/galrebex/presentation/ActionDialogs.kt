package com.galrebex.presentation

/**
 * Provides a standardized way to present alert dialogs for failed actions.
 */
interface ActionDialogs {
  /**
   * Displays an alert dialog with a retry option.
   *
   * @param action The ID of the action that failed.
   * @param message The error message to display to the user.
   * @param onCancel Callback invoked if the user cancels or dismisses the dialog.
   * @param onRetry Callback invoked when the user taps the "Retry" option.
   */
  fun showRetryDialog(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit)

  /**
   * Displays an alert dialog prompting the user to log in.
   *
   * @param action The ID of the action that failed.
   * @param message The error message to display to the user.
   * @param onCancel Callback invoked if the user cancels or dismisses the dialog.
   * @param onLogin Callback invoked when the user taps the "Login" option.
   */
  fun showLoginDialog(action: String, message: String?, onCancel: () -> Unit, onLogin: () -> Unit)

  /**
   * Displays an error alert dialog for the given action with a retry option.
   *
   * @param action The ID of the action that failed.
   * @param message The error message to display to the user.
   * @param onCancel Callback invoked if the user cancels or dismisses the dialog.
   * @param onRetry Callback invoked when the user chooses to retry.
   */
  fun showRetryAlert(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit)
}
