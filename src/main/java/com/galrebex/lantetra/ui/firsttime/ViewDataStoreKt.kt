package com.galrebex.lantetra.ui.firsttime

/**
 * Factory method that allows creating an instance of the [ViewDataStore] implementation
 */
internal fun AccountLinkingContract.Companion.createViewDataStore(): AccountLinkingContract.ViewDataStore =
    ViewDataStoreImpl()
