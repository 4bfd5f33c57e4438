/*
 * Declares what a combined-range presenter accepts (car information plus fuel, charge and
 * car-state streams) and what it exposes (a nullable string resource, a title and a loading flag,
 * all as StateFlows).
 */
package com.galrebex.composablecomponents.range.combined

import app.evterel.ChargeStatus
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.domain.home.model.CarState
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CombinedRangeContract {
    interface CombinedRangePresenter {
        fun onCarInformation(carInformation: CarInformation)
        fun onFuelStatus(fuelStatus: StateFlow<FuelStatus?>)
        fun onChargeStatus(chargeStatus: Flow<ChargeStatus?>)
        fun onCarState(carState: Flow<CarState?>)
    }

    interface CombinedRangeState {
        fun observeUiState(): StateFlow<StringResourceId?>
        fun observeTitle(): StateFlow<String>
        fun observeLoading(): StateFlow<Boolean>
    }

    interface CombinedRangePresentable : CombinedRangeState, CombinedRangePresenter {
    }

    /**
     * The empty companion gives the contract a receiver for factory extensions such as
     * createViewDataMapper.
     */
    companion object
}
