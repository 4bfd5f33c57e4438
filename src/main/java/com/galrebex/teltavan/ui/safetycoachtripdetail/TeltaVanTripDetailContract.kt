/*
 * Defines the screen's presenter contract. A presenter exposes the trip overview state as a
 * StateFlow for the view, and receives loading, reset and trip-detail calls through ViewActions.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import kotlinx.coroutines.flow.StateFlow
import teltavan.model.TeltaVanTripDetail
import teltavan.tripdetail.TripOverviewState

interface TeltaVanTripDetailContract {
    interface TeltaVanTripDetailPresenter : ViewDataSource, ViewActions

    interface ViewDataSource {
        val viewData: StateFlow<TripOverviewState>
    }

    interface ViewActions {
        fun presentLoading(isLoading: Boolean)

        fun reset()

        fun showTripDetail(tripDetail: TeltaVanTripDetail)
    }

    /**
     * The empty companion serves as the receiver for the createViewDataMapper extension.
     */
    companion object
}
