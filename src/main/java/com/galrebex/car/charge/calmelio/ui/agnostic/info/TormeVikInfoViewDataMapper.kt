/*
 * Holds the screen's state in MutableStateFlows that the setters overwrite, and derives the
 * available flag from the option list.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.info

import app.insights.AvailableTormeVikOptions
import app.insights.ChargingOption
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class TormeVikInfoViewDataMapper(
    private val coroutineScope: CoroutineScope
) : TormeVikInfoContract.TormeVikInfoMapper {

    override val selectedOption: MutableStateFlow<ChargingOptionType> =
        MutableStateFlow(ChargingOptionType.UNKNOWN)

    override val enabled = MutableStateFlow(false)

    /**
     * Starts empty, but becomes null whenever setAvailableOptions receives null.
     */
    override val availableOptions: MutableStateFlow<List<ChargingOption>?> = MutableStateFlow(emptyList())

    /**
     * True only if the list holds an OvoFixedChargingOption; a null or empty list gives false,
     * while [OvoFixedChargingOption, X] gives true.
     */
    override val available = availableOptions
        .map { it?.any { option -> option is ChargingOption.OvoFixedChargingOption } ?: false }
        .toStateFlow(initialValue = false)

    override fun setSelectedOption(value: ChargingOptionType) {
        selectedOption.value = value
    }

    override fun setAvailableOptions(availableTormeVikOptions: AvailableTormeVikOptions?) {
        // Keeps just the input's sortedAvailableChargingOptions, or null when the input is null.
        availableOptions.value = availableTormeVikOptions?.sortedAvailableChargingOptions
    }

    override fun setEnabled(value: Boolean) {
        enabled.value = value
    }

    /**
     * Shares the flow in the mapper's scope only while it has subscribers, and reports
     * initialValue until the first upstream value arrives.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> =
        stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = initialValue
        )

}
