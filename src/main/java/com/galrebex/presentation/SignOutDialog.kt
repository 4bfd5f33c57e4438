package com.galrebex.presentation

import androidx.annotation.StringRes

/**
 * This is to provide a common interface for signing out of the app
 */
interface SignOutDialog {

  /**
   * Directly signs out the user from the current app session.
   */
  fun signOut()

  /**
   * Shows a dialog asking for confirmation and signs out on user selection.
   *
   * @param title String resource ID for the dialog title.
   * @param message String resource ID for the dialog message.
   * @param confirmText String resource ID for the confirm button text.
   * @param cancelText String resource ID for the cancel button text.
   * @param onConfirm Optional block to execute on confirm.
   */
  fun confirmSignOut(
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    @StringRes confirmText: Int? = null,
    @StringRes cancelText: Int? = null,
    onConfirm: () -> Unit = {},
  )
}
