package com.galrebex.car.garage.ui.carswitch

import com.galrebex.car.garage.domain.garage.SelectableCar
import kotlinx.coroutines.flow.StateFlow

interface CarSwitchViewContract {

    /**
     * This contract specifies the data needed to render [CarSwitchView].
     */
    interface CarSwitchViewData {
        /**
         * Read-only for the view. Changes arrive only through CarSwitchPresentableState.cars.
         */
        val carsFlow: StateFlow<List<SelectableCar>>
    }

    /**
     * Part of [CarSwitchPresentable] only for the [CarSwitchView] use.
     */
    interface CarSwitchPresentableState {

        /**
         * Writable side of the car list. Assigning it replaces the whole list shown by the view.
         */
        var cars: List<SelectableCar>

        /**
         * Clears the current selection a user has selected.
         */
        fun clearSelection()
    }

    /**
     * Presentable that the [CarSwitchView] is shown using.
     * Use this instead of [CarSwitchViewData] directly if you need to modify any values in [CarSwitchViewData].
     */
    interface CarSwitchPresentable : CarSwitchViewData, CarSwitchPresentableState

    /**
     * Companion object to help create [CarSwitchPresentable].
     */
    companion object
}
