/*
 * Declares the charge screen's state contract, split into a read side of state flows for the view
 * and a write side of setters for the orchestrator. One object implementing both,
 * ChargeViewDataPresentable, lets the orchestrator push values in and the view observe them out.
 */
package com.galrebex.car.charge.common.ui.home

import app.evterel.ChargeProperties
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChargeContract {
    interface ChargeViewData {
        val vin: Vin

        fun observeIsChargeSettingsVisible(): StateFlow<Boolean>
        fun observeIsLoading(): StateFlow<Boolean>
        fun observeIsBradeRelAvailable(): StateFlow<Boolean>
        fun observeIsChargeLimitVisible(): StateFlow<Boolean>
        fun observeIsScheduleEditable(): StateFlow<Boolean>
        fun observeIsCurrentLocationEligible(): StateFlow<Boolean>
        fun observeIsFeatureAvailable(): StateFlow<Boolean>
        fun observeIsGarleTiaAvailable(): StateFlow<Boolean>
        fun observeIsTormeVikEnabled(): StateFlow<Boolean>
        fun observeIsOptimisedChargingEnabled(): StateFlow<Boolean>
        fun observeIsUkTormeVikEnabled(): StateFlow<Boolean>
        fun observeIsSmartSchedulesEnabled(): StateFlow<Boolean>
    }

    /**
     * The write side takes results as they are produced: a charge properties snapshot, a live flow
     * and three fixed booleans.
     */
    interface ChargePresentable {
        fun setChargeProperties(chargeProperties: ChargeProperties)
        /**
         * The flow itself is handed over, so collecting it is up to the implementer, not the
         * caller.
         */
        fun setSmartSchedulesEnabledFlow(value: Flow<Boolean>)
        fun setOptimisedChargingSupported(isSupported: Boolean)
        fun setTormeVikSupported(isSupported: Boolean)
        fun setUkTormeVikSupported(isSupported: Boolean)
    }

    /**
     * Joins both sides so one instance can serve as presentable to the orchestrator and as view
     * data to the view.
     */
    interface ChargeViewDataPresentable : ChargeViewData, ChargePresentable

    companion object
}
