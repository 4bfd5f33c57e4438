/*
 * Models the garage screen as loading or as showing paired cars beside cars whose pairing is
 * incomplete.
 */
package com.galrebex.car.garage.ui.garagescreen

import com.galrebex.car.garage.domain.garage.ManageableCar

sealed class GarageViewState {
    data object Loading : GarageViewState()
    data class Success(
        val carsList: List<ManageableCar>,
        val incompletePairingCarsList: List<ManageableCar>
    ) : GarageViewState()
}
