package com.galrebex.auth.ui.errors.accountlocked

/**
 * The account-locked screen shows fixed content, so its view data carries nothing.
 */
internal interface AccountLockedErrorContract {
    interface ViewData

    companion object {
        fun createViewDataMapper(): ViewData = object : ViewData {}
    }
}
