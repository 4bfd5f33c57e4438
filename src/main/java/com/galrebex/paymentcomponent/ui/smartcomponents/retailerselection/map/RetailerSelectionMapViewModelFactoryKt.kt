/*
 * Supplies the contract's default implementation, a new RetailerSelectionMapViewModel, through the
 * contract's companion object.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

internal fun RetailerSelectionMapContract.Companion.createViewModel(): RetailerSelectionMapContract.RetailerSelectionMapViewModelContract {
    return RetailerSelectionMapViewModel()
}
