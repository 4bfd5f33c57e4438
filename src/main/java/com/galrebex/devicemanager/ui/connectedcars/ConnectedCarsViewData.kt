/*
 * Holds the connected-cars screen state and splits the raw car list into the two lists shown.
 */
package com.galrebex.devicemanager.ui.connectedcars

import com.galrebex.mvpvm.BaseViewData

import binding.BR
import caritems.CarItemData

class ConnectedCarsViewData : BaseViewData() {
    var loading: Boolean by bindable(BR.loading, true)
    var supportsNonConnectedC3: Boolean by bindable(false)
    /**
     * ORDER cars go to orderCars, every other type to ownedCars; [ORDER, A, ORDER] gives orderCars
     * numbered 1, 2 and ownedCars numbered 1.
     */
    var connectedCars: List<ConnectedCar> by bindable(emptyList()) {
        orderCars = connectedCars.filter { it.vehicleType == ConnectedCarType.ORDER }.toItemDataList()?:emptyList()
        ownedCars = connectedCars.filter { it.vehicleType != ConnectedCarType.ORDER }.toItemDataList()?:emptyList()
    }
    var ownedCars: List<CarItemData> by bindable(BR.ownedCars, emptyList())
    var orderCars: List<CarItemData> by bindable(BR.orderCars, emptyList())

    fun List<ConnectedCar>?.toItemDataList(): List<CarItemData>? =
        this?.mapIndexed { idx, item -> CarItemData(item, idx + 1, supportsNonConnectedC3) }
}
