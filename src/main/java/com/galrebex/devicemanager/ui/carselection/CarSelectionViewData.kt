package com.galrebex.devicemanager.ui.carselection

import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCarType
import com.galrebex.devicemanager.ui.connectedcars.PairedStatus
import com.galrebex.mvpvm.BaseViewData
import databinding.BR
import kotlin.collections.emptyList

class CarSelectionViewData : BaseViewData() {
    var loading by booleanProperty(false)

    // Splits the connected cars into the incomplete, paired and order lists
    var connectedCars by bindable(BR.connectedCars, initial = emptyList<ConnectedCar>()) {
        // A car with INCOMPLETE status and ORDER type lands in both incompleteCars and orderCars.
        // pairedCars excludes both.
        incompleteCars = connectedCars.filter { it.pairedStatus == PairedStatus.INCOMPLETE }
        pairedCars = connectedCars.filter { it.pairedStatus != PairedStatus.INCOMPLETE && it.type != ConnectedCarType.ORDER}
        orderCars = connectedCars.filter{ it.type == ConnectedCarType.ORDER}
    }

    /**
     * Direct writes here last only until connectedCars is next set, which rebuilds all three
     * lists.
     */
    var pairedCars by bindable(BR.pairedCars, initial = emptyList<ConnectedCar>())
    var orderCars by bindable(BR.orderCars, initial = emptyList<ConnectedCar>())
    var incompleteCars by bindable(BR.incompleteCars, initial = emptyList<ConnectedCar>())
}
