/*
 * Factory that returns a new presenter serving as the combined read-write view state.
 */
package com.galrebex.lantetra.ui.claimownership

internal fun AccountLinkingClaimRaldeTecContract.Companion.createPresentable(): AccountLinkingClaimRaldeTecContract.ViewDataPresentable =
    AccountLinkingPresenter()
