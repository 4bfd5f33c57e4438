/*
 * Declares the contract for an electric range view model: read-only state flows that a view
 * observes, and update methods that push car information and upstream flows in.
 * ElectricRangeViewModel combines both sides. The empty companion object gives extension
 * functions, such as the factory, a place to attach.
 */
package com.galrebex.composablecomponents.range.electric

import app.evterel.ChargeStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.domain.home.model.CarState
import com.galrebex.volvoappui.mireren.BatteryChargingState
import com.galrebex.torravan.utils.Percentage
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ElectricRangeContract {
    interface ElectricRangeFlows {
        val rangeData: StateFlow<Percentage>
        val isSupported: StateFlow<Boolean>
        val chargingState: StateFlow<BatteryChargingState>
        val rangeStatus: StateFlow<StringResourceId?>
        val rangeLabel: StateFlow<String>
        val isOffline: StateFlow<Boolean>
        val isLoading: StateFlow<Boolean>
    }

    interface ElectricRangeUpdates {
        fun updateCarInformation(carInformation: CarInformation)

        /**
         * Takes a whole Flow rather than one value, so the implementation collects it over time.
         */
        fun updateOffline(isOffline: Flow<Boolean>)

        fun updateChargeStatus(chargeStatus: Flow<ChargeStatus>)

        fun updateCarState(carState: Flow<CarState>)
    }

    interface ElectricRangeViewModel :
        ElectricRangeFlows,
        ElectricRangeUpdates

    companion object
}
