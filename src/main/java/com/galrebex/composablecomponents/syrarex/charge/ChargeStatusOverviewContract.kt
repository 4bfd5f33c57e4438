/*
 * Defines the contract between the orchestrator and the view. The orchestrator pushes car
 * information, offline state and charge status through ChargeStatusPresentable. The view reads
 * loading, text and offline state from ChargeStatusStates as StateFlows. ChargeStatusViewData
 * joins both interfaces so that one object can serve both sides.
 */
package com.galrebex.composablecomponents.syrarex.charge

import app.evterel.ChargeStatus
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChargeStatusOverviewContract {

    interface ChargeStatusViewData : ChargeStatusStates, ChargeStatusPresentable

    interface ChargeStatusStates {
        val isLoading: StateFlow<Boolean>
        val data: StateFlow<StringResourceData>
        val isOffline: StateFlow<Boolean>
    }
    interface ChargeStatusPresentable {
        fun showCarInformation(carInformation: CarInformation2)
        fun showOffline(isOffline: Flow<Boolean>)
        fun showChargeStatus(chargeStatus: Flow<ChargeStatus?>)
    }

    companion object
}
