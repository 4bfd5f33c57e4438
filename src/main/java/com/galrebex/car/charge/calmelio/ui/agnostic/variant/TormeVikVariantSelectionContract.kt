/*
 * Defines the variant selection state as two sides: read-only state flows for the UI, and a
 * presentable side that the orchestrator writes to. The view data type joins both, so a single
 * object can serve each side.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.variant

import app.insights.ChargingOption
import kotlinx.coroutines.flow.StateFlow

interface TormeVikVariantSelectionContract {

    /**
     * This companion is empty. It serves as the receiver for extension factories such as
     * createViewDataMapper.
     */
    companion object

    interface TormeVikVariantSelectionViewData : TormeVikVariantSelectionPresentable,
        TormeVikVariantSelectionFlows

    interface TormeVikVariantSelectionFlows {
        val selectedOptionFlow: StateFlow<ChargingOption?>
        val optionsFlow: StateFlow<List<ChargingOption>>
        val isContinueButtonEnabled: StateFlow<Boolean>
    }

    interface TormeVikVariantSelectionPresentable {
        val selectedOption: ChargingOption?
        fun selectOption(value: ChargingOption)
        fun setOptions(value: List<ChargingOption>)
    }
}
