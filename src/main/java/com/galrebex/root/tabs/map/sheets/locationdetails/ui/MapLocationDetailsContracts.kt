package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import com.galrebex.car.information.domain.entity.CarInformation
import kotlinx.coroutines.flow.StateFlow
import app.volvo.VolvoPoi

interface MapLocationDetailsContracts {

    interface MapLocationDetailsViewState {
        val isNavigable: StateFlow<Boolean>
        /**
         * name and address may be null, while category and phone always carry a String.
         */
        val name: StateFlow<String?>
        val address: StateFlow<String?>
        val category: StateFlow<String>
        val tags: StateFlow<List<String>>
        val phone: StateFlow<String>
        val isSendToCarEnabled: StateFlow<Boolean>
    }

    interface MapLocationDetailsPresentable {
        fun setCarInformation(carInformation: StateFlow<CarInformation>)

        fun setVisible(isVisible: Boolean)

        fun setPoi(poi: VolvoPoi?)

        fun setSendingToCar(isSendingToCar: Boolean)
    }

    /**
     * One object serves both sides: state is read through the view state, and input arrives
     * through the presentable.
     */
    interface MapLocationDetailsSheetContract :
        MapLocationDetailsViewState,
        MapLocationDetailsPresentable

    companion object
}
