/*
 * Holds the setup screen's state: loading starts true with an empty list, and showCars sets the
 * list before clearing loading, so once loading reads false the list is already in place.
 */
package com.galrebex.widget.range.ui.configure

import com.galrebex.solvelor.ui.externalscreen.selectcar.CarViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Loading until the car list arrives.
 */
internal class RangeWidgetSetupViewDataMapper : RangeWidgetSetupViewData, RangeWidgetSetupPresentable {
    private val loadingState = MutableStateFlow(true)
    private val carsState = MutableStateFlow<List<CarViewModel>>(emptyList())

    override val loading: StateFlow<Boolean> = loadingState
    override val cars: StateFlow<List<CarViewModel>> = carsState

    override fun showCars(cars: List<CarViewModel>) {
        carsState.value = cars
        loadingState.value = false
    }
}
