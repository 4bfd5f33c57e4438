/*
 * Splits the manage-car screen state into read-only StateFlow view data and matching setters.
 * ManageCarViewModel joins both halves, and the empty companion serves as a receiver for a factory
 * extension.
 */
package com.galrebex.car.garage.ui.managecar

import com.galrebex.car.garage.domain.garage.ManageableCar
import kotlinx.coroutines.flow.StateFlow

interface ManageCarContract {
    interface ManageCarViewData {
        val car: StateFlow<ManageableCar?>
        val carImageUrl: StateFlow<String>
        val driversCount: StateFlow<Int?>
        val loadingLambda: StateFlow<Boolean>
        val backIconLambda: StateFlow<Boolean>
    }

    /**
     * Each setter feeds one ManageCarViewData flow; setSelecting and setSupported write the two
     * Boolean flags.
     */
    interface ManageCarActions {
        fun setSelecting(isSelecting: Boolean)
        fun setCar(car: ManageableCar)
        fun setCarImageUrl(carImageUrl: String)
        fun setDriversCount(driversCount: Int?)
        fun setSupported(isSupported: Boolean)
    }

    interface ManageCarViewModel : ManageCarViewData, ManageCarActions

    companion object
}
