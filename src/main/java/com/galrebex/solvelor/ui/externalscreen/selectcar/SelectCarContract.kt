/*
 * Splits the screen's state into read-only flows for the view and write methods for the
 * orchestrator; SelectCarPresentation joins both, and the empty companion hosts the
 * createPresenter extension.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import kotlinx.coroutines.flow.StateFlow

interface SelectCarContract {
    interface SelectCarPresentation : SelectCarViewData, SelectCarPresentable
    interface SelectCarViewData {
        val loading: StateFlow<Boolean>
        val visible: StateFlow<Boolean>
        val cars: StateFlow<List<CarViewModel>>
    }
    interface SelectCarPresentable {
        fun showLoading()
        fun showCars(carList: List<CarViewModel>)
        fun showVisibility(isVisible: Boolean)
        fun storeWidgetCar(widgetId: Int, carName: String)
    }

    companion object
}
