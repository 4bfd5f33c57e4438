/*
 * Defines the contract between the charge-limit card and its view data: one side takes a flow of
 * load states, the other exposes the resulting CostDisplay state.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard

import app.evterel.ChargeLimitLoadState
import display.CostDisplay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChargeLimitContract {
    /**
     * Combines both roles, so one object can take load states in and expose the mapped display
     * state.
     */
    interface ChargeLimitViewDataMapping : ChargeLimitStatusSource, ChargeLimitPresentable
    interface ChargeLimitStatusSource {
        val statusFlow: StateFlow<CostDisplay>
    }

    interface ChargeLimitPresentable {
        fun presentChargeLimit(chargeLimitStatus: Flow<ChargeLimitLoadState>)
    }

    /**
     * Empty companion that serves as the receiver for the createChargeLimitViewDataMapper factory
     * extension.
     */
    companion object
}
