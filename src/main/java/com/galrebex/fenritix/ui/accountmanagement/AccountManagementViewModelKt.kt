/*
 * Builds the view model through the contract's companion, so callers never name the internal
 * implementation.
 */
package com.galrebex.fenritix.ui.accountmanagement

fun AccountManagementContract.Companion.createViewModel(): AccountManagementContract.AccountManagementViewModel {
    return AccountManagementViewModelImpl()
}
