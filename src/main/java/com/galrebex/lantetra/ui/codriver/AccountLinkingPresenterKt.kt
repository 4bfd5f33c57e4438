/*
 * Companion factory that returns a new presenter on each call.
 */
package com.galrebex.lantetra.ui.codriver

internal fun AccountLinkingContract.Companion.create(): AccountLinkingContract.AccountLinkingPresenter {
    return AccountLinkingPresenterImpl()
}
