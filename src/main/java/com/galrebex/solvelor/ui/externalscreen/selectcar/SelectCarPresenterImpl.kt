/*
 * Holds the select-car screen state as flows the view reads, starting with loading on, hidden and
 * no cars, and updates it from the orchestrator's calls.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import com.galrebex.solvelor.ui.externalscreen.selectcar.SelectCarContract.SelectCarPresentation
import kotlinx.coroutines.flow.MutableStateFlow

class SelectCarPresenterImpl(
    private val showCarNameUseCase: (carName: String, widgetId: Int) -> Unit,
) : SelectCarPresentation {

    override val loading = MutableStateFlow(true)
    override val visible = MutableStateFlow(false)
    override val cars = MutableStateFlow<List<CarViewModel>>(emptyList())

    override fun showLoading() {
        loading.value = true
    }

    override fun showCars(carList: List<CarViewModel>) {
        loading.value = false
        cars.value = carList
    }

    /**
     * Any visibility change also ends loading.
     */
    override fun showVisibility(isVisible: Boolean) {
        visible.value = isVisible
        loading.value = false
    }

    override fun storeWidgetCar(widgetId: Int, carName: String){
        // Forwards with the arguments in the use case's order, name first.
        showCarNameUseCase(carName, widgetId)
    }
}
