/*
 * Splits the garage view model into a read side of two StateFlows the screen observes and a write
 * side of actions that replace their values; GarageViewModel joins both, and the empty companion
 * gives factory extensions a receiver.
 */
package com.galrebex.car.garage.ui.garagescreen

import com.galrebex.car.garage.domain.garage.ManageableCar
import kotlinx.coroutines.flow.StateFlow

internal interface GarageContract {
    interface GarageActions {

        fun showCars(carsList: List<ManageableCar>, incompletePairingCarsList: List<ManageableCar>)
        fun clearState()
        fun setSelectCarsMode(selectCarsMode: Boolean)
    }

    interface GarageStateSource {
        val state: StateFlow<GarageViewState>
        val selectCarsMode: StateFlow<Boolean>

    }

    interface GarageViewModel : GarageStateSource, GarageActions

    companion object
}
