/*
 * Splits the charging summary screen state into a read side of StateFlows, which the view
 * collects, and a write side of presenter calls, which the orchestrator makes. The two are joined
 * in one presentable type, so a single object can serve both roles.
 */
package com.galrebex.braderel.ui.chargingsummary

import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestinationBundle
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import kotlinx.coroutines.flow.StateFlow

interface ChargingSummaryContract {
    /**
     * Left empty, so extension factories such as viewDataMapper can be called on the contract
     * itself.
     */
    companion object

    interface ChargingSummaryViewData {
        val sessionIdFlow: StateFlow<String>
        val stationNameFlow: StateFlow<String>
        val evseIdFlow: StateFlow<String>
        val paymentOptionFlow: StateFlow<PaymentOptionResponse?>
        val startTimeFlow: StateFlow<String>
        val durationFlow: StateFlow<Long>
        val energyFlow: StateFlow<Int>
        val powerFlow: StateFlow<Int>
        val isDanaosFlow: StateFlow<Boolean>
        val costFlow: StateFlow<Int>
    }

    interface ChargingSummaryPresenter {
        fun showSession(session: ChargingSummaryDestinationBundle)
        fun setHasError(hasError: Boolean)
        fun showErrorStartTime(startTimeForError: String?)
        fun setDanaosSupported(isDanaosSupported: Boolean)
        fun showPaymentOption(paymentOption: PaymentOptionResponse)
    }

    interface ChargingSummaryPresentable : ChargingSummaryViewData, ChargingSummaryPresenter
}
