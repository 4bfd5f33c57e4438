/*
 * Defines the two sides of the charge status presenter. ChargeStatusInput receives flows from the
 * orchestrator, and ChargeStatusViewData2 exposes StateFlows for the view to read. Presenter joins
 * both, so one object takes the flows in and publishes the display state.
 */
package com.galrebex.car.charge.braderel.ui.status

import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeStatus
import com.galrebex.torravan.utils.Percentage
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

public interface ChargeStatusPresentation {
    /**
     * The empty companion lets createPresenter be declared as an extension on
     * ChargeStatusPresentation.
     */
    public companion object;

    public interface Presenter : ChargeStatusViewData2, ChargeStatusInput

    interface ChargeStatusViewData2 {
        val supportsChargeLimit: StateFlow<Boolean>
        val chargeStatusDisplay: StateFlow<Percentage?>
        val chargeLimitHint: StateFlow<StringResourceData>
        val chargeLimitInfo: StateFlow<StringResourceData>
        val chargeLimitPercentage: StateFlow<Int?>
        val chargeLimitSelection: StateFlow<StringResourceData?>
        val chargeLimitEnabled: StateFlow<Boolean>
        val chargeLimitMessage: StateFlow<StringResourceData?>
        val chargeLimitWarning: StateFlow<StringResourceData?>
    }

    /**
     * Both methods take a Flow rather than a value, so the implementer decides when to collect it.
     */
    interface ChargeStatusInput {
        fun presentStatus(status: Flow<ChargeStatus>)
        fun presentChargeLimit(status: Flow<ChargeLimitLoadState>)
    }

}
