/*
 * Holds the car-selection screen state as bindable properties that CarSelectionView watches by
 * their BR ids. Assigning connectedCars recomputes incompleteCars, pairedCars and orderCars, and
 * each assignment notifies its own id, so the matching list refreshes.
 */
package com.galrebex.devicemanager.ui.carselection

import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCarType
import com.galrebex.devicemanager.ui.connectedcars.PairedStatus
import com.galrebex.mvpvm.BaseViewData
import databinding.BR

class CarSelectionViewData : BaseViewData() {
    var loading: Boolean by bindable(false)

    // Splits the connected cars into the incomplete, paired and order lists
    var connectedCars: List<ConnectedCar> by bindable(BR.connectedCars, initial = emptyList()) {
        // A car of type ORDER with INCOMPLETE status passes both the first and third filters, so
        // it appears in the incomplete and order lists but never in pairedCars.
        incompleteCars = connectedCars.filter { it.pairedStatus == PairedStatus.INCOMPLETE }
        pairedCars = connectedCars.filter { it.pairedStatus != PairedStatus.INCOMPLETE && it.vehicleType != ConnectedCarType.ORDER}
        orderCars = connectedCars.filter{ it.vehicleType == ConnectedCarType.ORDER}
    }

    var pairedCars: List<ConnectedCar> by bindable(BR.pairedCars, initial = emptyList())
    var orderCars: List<ConnectedCar> by bindable(BR.orderCars, initial = emptyList())
    var incompleteCars: List<ConnectedCar> by bindable(BR.incompleteCars, initial = emptyList())
}
