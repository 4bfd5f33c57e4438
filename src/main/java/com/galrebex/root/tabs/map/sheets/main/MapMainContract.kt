/*
 * Contract between the map main sheet presenter and its orchestrator: the presenter exposes
 * vehicle, map-center and FenriTix flag state, and takes user status, car information and FenriTix
 * support through its actions.
 */
package com.galrebex.root.tabs.map.sheets.main

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import app.geo.VolvoLatLng as LatLng
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface MapMainContract {

    /**
     * Empty companion named Default, used as the receiver for extension factories such as
     * createPresenter.
     */
    companion object Default

    interface MapMainSheetPresenter : MapMainSheetState, MapMainSheetActions

    interface MapMainSheetState {
        val vin: Vin
        /**
         * Mutable, unlike the other flows, so code outside the presenter can write the map center.
         */
        val centerLocation: MutableStateFlow<LatLng>
        val fenriTixEligible: StateFlow<Boolean>
        val fenriTixRegistered: StateFlow<Boolean>
    }

    interface MapMainSheetActions {
        fun setUserStatus(eligible: UserStatus)
        fun setCarInformation(carInformation: StateFlow<CarInformation?>)
        fun setSupportsFenriTix(supportsFenriTix: Boolean)
    }
}
