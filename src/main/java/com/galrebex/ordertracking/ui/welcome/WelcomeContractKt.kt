/*
 * Supplies the default view data holder for the welcome screen contract.
 */
package com.galrebex.ordertracking.ui.welcome

internal fun OrderTrackingWelcomeContract.Companion.newViewDataHolder(): OrderTrackingWelcomeContract.WelcomeViewModelContract = WelcomeViewDataHolder()
