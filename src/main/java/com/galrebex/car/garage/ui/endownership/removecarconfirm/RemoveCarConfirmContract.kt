/*
 * Splits the remove-car screen's view model into read-only StateFlow state, which the view
 * collects, and the actions that change it. RemoveCarConfirmViewModel joins both. The empty
 * companion object is the receiver for the createStore factory extension.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import com.galrebex.car.garage.domain.garage.ManageableCar
import kotlinx.coroutines.flow.StateFlow

interface RemoveCarConfirmContract {

    companion object {}

    interface RemoveCarConfirmViewModel :
        RemoveCarConfirmState,
        RemoveCarConfirmActions

    interface RemoveCarConfirmState {
        val viewState: StateFlow<ViewState>
        val headline: StateFlow<String?>
        val isSensusReset: StateFlow<Boolean>
        val supportsAccountLinking: StateFlow<Boolean>
        val carImageUrl: StateFlow<String>
        val isSheetVisible: StateFlow<Boolean>
    }

    interface RemoveCarConfirmActions {
        fun showLoading()
        fun showCarDetails(manageableCar: ManageableCar)
        fun showCarImage(carImageUrl: String)
        fun showSuccess()
        fun showResetScheduled()
        fun showResetNotSupported()
        fun showFailure()
        fun setSheetVisible(visible: Boolean)
    }
}
