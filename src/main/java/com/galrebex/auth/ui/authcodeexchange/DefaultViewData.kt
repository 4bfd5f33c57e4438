/*
 * Memberless view data returned by the contract's defaultViewData factory.
 */
package com.galrebex.auth.ui.authcodeexchange

internal class DefaultViewData : AuthCodeExchangeContract.ViewDataSpec
