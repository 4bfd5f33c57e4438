/*
 * Holds garage state in two MutableStateFlows exposed through the contract. The view state starts
 * as Loading, becomes Success with both car lists on showCars and returns to Loading on
 * clearState. Select-cars mode starts false until setSelectCarsMode writes it.
 */
package com.galrebex.car.garage.ui.garagescreen

import com.galrebex.car.garage.domain.garage.ManageableCar
import kotlinx.coroutines.flow.MutableStateFlow

internal class GarageViewModelImpl: GarageContract.GarageViewModel {

    private val stateFlow: MutableStateFlow<GarageViewState> = MutableStateFlow(GarageViewState.Loading)
    /**
     * The getter returns the mutable flow itself, so writes through state reach stateFlow.
     */
    override val state get() = stateFlow

    private val selectCarsModeFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val selectCarsMode get() = selectCarsModeFlow

    override fun showCars(carsList: List<ManageableCar>, incompletePairingCarsList: List<ManageableCar>) {
        state.value = GarageViewState.Success(carsList, incompletePairingCarsList)
    }
    override fun clearState() {
        state.value = GarageViewState.Loading
    }

    override fun setSelectCarsMode(selectCarsMode: Boolean) {
        // The parameter shadows the property, so the qualified this is needed to write
        // selectCarsModeFlow.
        this@GarageViewModelImpl.selectCarsMode.value = selectCarsMode
    }


}
