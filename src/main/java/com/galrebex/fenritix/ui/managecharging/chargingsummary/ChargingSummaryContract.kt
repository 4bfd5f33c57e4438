/*
 * Defines the two sides of the charging summary screen. The orchestrator pushes the session and
 * payment option into the presentable, and the view reads the view data as state flows. The
 * combined interface lets one object take those pushes and also expose the flows.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.StateFlow

internal interface ChargingSummaryContract {

    interface ChargingSummaryPresentable {
        fun showPaymentOption(paymentOption: PaymentOptionResponse)
        fun showSession(session: ChargingSession)
    }

    /**
     * Only the payment option is nullable. The cost is held as formatted text, the duration in
     * seconds.
     */
    interface ChargingSummaryViewData {
        val stationName: StateFlow<String>
        val stationAddress: StateFlow<String>
        val connector: StateFlow<String>
        val dateTime: StateFlow<String>
        val cost: StateFlow<String>
        val duration: StateFlow<Long>
        val paymentOption: StateFlow<PaymentOptionResponse?>
    }

    interface ChargingSummaryPresentableViewData :
        ChargingSummaryViewData,
        ChargingSummaryPresentable

    /**
     * Empty, so that factories such as createViewDataMapper can be added to it as extensions.
     */
    companion object
}
