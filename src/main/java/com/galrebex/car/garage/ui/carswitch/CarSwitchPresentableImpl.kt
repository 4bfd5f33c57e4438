/*
 * Holds the car list in a StateFlow, so setting cars emits the new list to anyone collecting
 * carsFlow.
 */
package com.galrebex.car.garage.ui.carswitch

import com.galrebex.car.garage.domain.garage.SelectableCar
import kotlinx.coroutines.flow.MutableStateFlow

class CarSwitchPresentableImpl : CarSwitchViewContract.CarSwitchPresentable {

    /**
     * Starts empty, so views show no cars until cars is set.
     */
    override val carsFlow = MutableStateFlow<List<SelectableCar>>(listOf())

    override fun clearSelection() {
        // No selection is kept, so there is nothing to clear.
    }

    override var cars: List<SelectableCar>
        get() = carsFlow.value
        set(carsList) {
            carsFlow.value = carsList
        }
}
