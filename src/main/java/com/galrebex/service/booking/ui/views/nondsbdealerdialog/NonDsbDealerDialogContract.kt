/*
 * Splits the dialog's presenter into two halves that one object implements: callers push a vehicle
 * and a dealer in through the presenter half, and the view reads four text StateFlows from the
 * view-data half.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import booking.model.DealerModel
import booking.model.VehicleModel
import kotlinx.coroutines.flow.StateFlow

internal interface NonDsbDealerDialogContract {

    /**
     * Empty so that factory extensions such as createViewDataMapper can attach to the contract.
     */
    companion object

    interface NonDsbDealerDialogPresentable : NonDsbDealerDialogPresenter, NonDsbDealerDialogViewData

    interface NonDsbDealerDialogPresenter {
        fun setVehicle(vehicle: VehicleModel)
        fun setDealer(content: DealerModel)
    }

    interface NonDsbDealerDialogViewData {
        val titleText: StateFlow<String>
        val dealerName: StateFlow<String>
        val dealerAddress: StateFlow<String>
        val phoneNumber: StateFlow<String>
    }
}
