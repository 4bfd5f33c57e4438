/*
 * Supplies the contract's default view data as a new, memberless DefaultViewData instance.
 */
package com.galrebex.auth.ui.authcodeexchange

fun AuthCodeExchangeContract.Companion.defaultViewData(): AuthCodeExchangeContract.ViewDataSpec = DefaultViewData()
