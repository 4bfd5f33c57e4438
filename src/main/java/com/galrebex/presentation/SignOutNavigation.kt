package com.galrebex.presentation

import androidx.annotation.StringRes

/**
 * Overrides of confirmSignOut cannot redeclare its defaults. Calls through this interface use the
 * null and empty defaults declared here.
 */
interface SignOutNavigation {

    fun signOut()

    /**
     * Asks the user to confirm signing out.
     * @param title optional resource id title for dialog.
     * @param message optional resource id message for dialog.
     * @param confirmText optional resource id confirm text for dialog.
     * @param cancelText optional resource id cancel text for dialog.
     * @param onConfirm optional callback function when user confirms
     */
    fun confirmSignOut(
        @StringRes title: Int? = null,
        @StringRes message: Int? = null,
        @StringRes confirmText: Int? = null,
        @StringRes cancelText: Int? = null,
        onConfirm: () -> Unit = {}
    )
}
