/*
 * Splits the car tab view model into a VIN state that the screen reads and a presenter that
 * accepts a VIN flow.
 */
package com.galrebex.root.tabs.root

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CarTabRootContract {
    companion object

    interface CarTabRootViewModel : CarTabRootState, CarTabRootPresenter

    interface CarTabRootState {
        val vin: StateFlow<Vin?>
    }

    interface CarTabRootPresenter {
        fun presentVin(vin: Flow<Vin?>)
    }
}
