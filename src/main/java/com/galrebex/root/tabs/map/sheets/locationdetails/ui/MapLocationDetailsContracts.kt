/*
 * Defines the contract between the location details sheet and what drives it. The read side is a
 * set of state flows for name, address, website, service hours, phone and the send-to-car flags.
 * The write side is a set of setters fed with a point of interest, a car information flow,
 * visibility and sending status. The two sides are joined into one sheet contract, so a single
 * object can be both fed and observed.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import com.galrebex.car.information.domain.entity.CarInformation
import kotlinx.coroutines.flow.StateFlow
import app.volvo.VolvoPoi

interface MapLocationDetailsContracts {

    interface MapLocationDetailsViewState {
        /**
         * Every text reads empty until a point of interest is set.
         */
        val name: StateFlow<String>
        val address: StateFlow<String>
        val website: StateFlow<String>
        val serviceHours: StateFlow<List<String>>
        val phone: StateFlow<String>
        val isSendToCarEnabled: StateFlow<Boolean>
        val isSendToCarVisible: StateFlow<Boolean>
    }

    interface MapLocationDetailsPresentable {
        fun setCarInformation(carInformation: StateFlow<CarInformation?>)

        fun setVisible(isVisible: Boolean)

        fun setPoi(poi: VolvoPoi)

        fun setSendingToCar(isSendingToCar: Boolean)
    }

    interface MapLocationDetailsSheetContract :
        MapLocationDetailsViewState,
        MapLocationDetailsPresentable

    companion object
}
