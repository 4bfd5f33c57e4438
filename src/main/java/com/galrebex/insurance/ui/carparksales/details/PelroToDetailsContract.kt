/*
 * Declares the contract between the insurance details screen and its presenter. StateProvider
 * exposes SellingPointsState as a StateFlow for the view to observe. Listener takes next taps,
 * errors, offer details and selling point selections, where the selling point item may be null.
 * Presenter joins both, so one object can serve the state and handle the events.
 */
package com.galrebex.insurance.ui.carparksales.details

import app.insurance.InsuranceOfferDetails
import app.insurance.SellingPointItem
import carpark.insurance.SellingPointsState
import kotlinx.coroutines.flow.StateFlow

interface PelroToDetailsContract {
    /**
     * Named companion that lets factory extensions be called as
     * PelroToDetailsContract.createPelroToDetailsViewDataMapper(...).
     */
    companion object Default

    interface Presenter : StateProvider, Listener

    interface StateProvider {
        fun observeState(): StateFlow<SellingPointsState>
    }

    interface Listener {
        fun onNextClicked()
        fun onError(throwable: Throwable)
        fun showOfferDetails(insuranceOfferDetails: InsuranceOfferDetails)
        fun showSellingPoint(sellingPointItem: SellingPointItem?)
    }
}
