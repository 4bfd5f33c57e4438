package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity

/** What the retailer selection map shows: loading, a load error, or the retailers on the map. */
internal sealed interface RetailerSelectionMapViewState {
    data object Loading : RetailerSelectionMapViewState
    data object Error : RetailerSelectionMapViewState
    data class Success(val retailers: List<RetailerUiModel>) : RetailerSelectionMapViewState
}
