/*
 * Declares the contract for the fuel range component: a presentable side that is given car
 * information, a fuel status flow and a car state flow, and a view data side made of state flows
 * that the UI collects.
 */
package com.galrebex.composablecomponents.range.fuel

import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.domain.home.model.CarState
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import model2.Percentage

public interface FuelRange {
    public interface FuelRangePresentable {
        public fun setCarInformation(carInformation: CarInformation?)
        public fun setFuelStatus(fuelStatus: StateFlow<FuelStatus?>)
        public fun setCarState(carState: Flow<CarState?>)
    }

    public interface FuelRangeViewData {
        public val fuelRangeVisible: StateFlow<Boolean>
        public val rangeDistance: StateFlow<Percentage>
        public val rangeText: StateFlow<String>
        public val fuelStatusViewState: StateFlow<StringResourceId?>
    }

    /**
     * Combines both sides so that a single object can be given its inputs and also be observed.
     */
    public interface FuelRangeViewDataPresentable : FuelRangeViewData, FuelRangePresentable

    public companion object
}
