/*
 * Splits the screen's state into a read side of StateFlows for the view and a write side of
 * setters. The mapper type joins both, so one object can take updates and serve them.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.info

import app.insights.AvailableTormeVikOptions
import app.insights.ChargingOption
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import kotlinx.coroutines.flow.StateFlow

interface TormeVikInfoContract {

    interface TormeVikInfoReader {
        val selectedOption: StateFlow<ChargingOptionType>
        val enabled: StateFlow<Boolean>
        val available: StateFlow<Boolean>
        val availableOptions: StateFlow<List<ChargingOption>?>
    }

    interface TormeVikInfoWriter {
        fun setSelectedOption(value: ChargingOptionType)
        fun setAvailableOptions(availableTormeVikOptions: AvailableTormeVikOptions?)
        fun setEnabled(value: Boolean)
    }

    interface TormeVikInfoMapper : TormeVikInfoReader, TormeVikInfoWriter

    /**
     * Empty companion that serves as the receiver for the createMapper factory extension.
     */
    companion object
}
