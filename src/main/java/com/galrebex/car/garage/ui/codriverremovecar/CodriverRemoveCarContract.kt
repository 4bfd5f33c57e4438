/*
 * Splits the screen's view model into read-only StateFlows that the UI collects and action methods
 * that push new state into them. The empty companion lets factory extensions such as
 * createViewModel be called on the contract itself.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import com.galrebex.car.garage.domain.garage.ManageableCar
import kotlinx.coroutines.flow.StateFlow

interface CodriverRemoveCarContract {
    interface CodriverRemoveCarViewModel: ViewDataFlows, ViewActions
    interface ViewDataFlows {
        val viewState: StateFlow<ViewState>
        val carImageUrl: StateFlow<String>
        val carData: StateFlow<CarData>
        val supportsAccountLinking: StateFlow<Boolean>
    }
    interface ViewActions {
        fun onLoading()
        fun onError()
        fun onCarLoaded(car: ManageableCar)
        fun onCarImageUrlLoaded(carImageUrl: String)
        fun onSuccess()
        fun onSupportsAccountLinkingChanged(supports: Boolean)
    }

    companion object
}
