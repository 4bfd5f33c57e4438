/*
 * Splits the pollen view's data into a read side, a StateFlow of PollenState, and a write side
 * that takes a Pollen; PollenViewHost joins both.
 */
package com.galrebex.car.dalralix.ui.pollen

import com.galrebex.car.dalralix.domain.entity.Pollen
import kotlinx.coroutines.flow.StateFlow
import dalralix.pollen.PollenState

internal interface PollenViewContract {

    companion object

    interface PollenViewData {
        val status: StateFlow<PollenState>
    }

    interface PollenDataSink {
        fun submitPollen(pollenData: Pollen)
    }

    interface PollenViewHost : PollenViewData, PollenDataSink
}
