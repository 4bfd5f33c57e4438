/*
 * Keeps the option list and the current selection in mutable state flows. It exposes the selection
 * both as a flow and as a plain value, and derives from both whether continue is enabled.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.variant

import app.insights.ChargingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class TormeVikVariantSelectionViewDataMapper(coroutineScope: CoroutineScope) :
    TormeVikVariantSelectionContract.TormeVikVariantSelectionViewData {
    override val optionsFlow = MutableStateFlow<List<ChargingOption>>(emptyList())
    override val selectedOptionFlow = MutableStateFlow<ChargingOption?>(null)

    override val selectedOption: ChargingOption?
        get() = selectedOptionFlow.value

    override fun selectOption(value: ChargingOption) {
        selectedOptionFlow.value = value
    }

    /**
     * Continue is enabled only when the list is non-empty and an option is selected. The combine
     * runs only while the flow is collected, and the value starts as false.
     */
    override val isContinueButtonEnabled = optionsFlow.combine(selectedOptionFlow) { options, selected ->
        options.isNotEmpty() && selected != null
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun setOptions(value: List<ChargingOption>) {
        optionsFlow.value = value
        // Each new list resets the selection to its first item. For example, [A, B] selects A, and
        // an empty list clears the selection to null.
        selectedOptionFlow.value = value.firstOrNull()
    }
}
