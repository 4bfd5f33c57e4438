/*
 * Factory that returns a new AccountLinkingPresenter as the contract's Presentable.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

fun AccountLinkingContract.Companion.createPresentable(): AccountLinkingContract.Presentable = AccountLinkingPresenter()
