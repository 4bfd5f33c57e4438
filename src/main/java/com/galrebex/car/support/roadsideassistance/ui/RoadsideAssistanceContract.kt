/*
 * Splits the roadside assistance screen state into a read side of StateFlows and a write side of
 * setters, which one full contract joins.
 */
package com.galrebex.car.support.roadsideassistance.ui

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

interface RoadsideAssistanceContract {

    /**
     * The view consumes this read side; vin is fixed, while the other values change over time.
     */
    interface RoadsideAssistanceViewData {
        val isLoading: StateFlow<Boolean>
        val assistanceNumber: StateFlow<String>
        val onlineLink: StateFlow<String?>
        val vin: Vin
    }

    interface RoadsideAssistancePresentable {
        fun setLoading(isLoading: Boolean)
        fun setCarInformation(carInformation: StateFlow<CarInformation2?>)
        fun setAssistanceNumber(number: String)
        fun setOnlineLink(link: String?)
    }

    interface RoadsideAssistanceFullContract :
        RoadsideAssistanceViewData,
        RoadsideAssistancePresentable

    /**
     * Empty companion that gives createViewDataMapper a receiver to extend.
     */
    companion object
}
