package com.galrebex.auth.ui.errors.accountlocked

import Uo.NavigationController
import com.galrebex.presentation.ScreenCloser

/**
 * Navigation of the account-locked error screen: going back closes it.
 */
internal class AccountLockedErrorNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun goBack() = backNavigation.close()
}
