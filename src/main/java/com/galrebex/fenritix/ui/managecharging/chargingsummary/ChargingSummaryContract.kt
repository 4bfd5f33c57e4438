package com.galrebex.fenritix.ui.managecharging.chargingsummary

import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.e0_2

internal interface ChargingSummaryContract {

    interface ChargingSummaryPresentable {
        fun showPaymentOption(paymentOption: PaymentOptionResponse)
        /**
         * Called once with the session from the arguments and again with the fetched one, so
         * implementations must accept repeated calls.
         */
        fun showSession(session: ChargingSession)
    }

    /**
     * Every value is nullable. totalCost is held as a Long, not as formatted text.
     */
    interface ChargingSummaryViewData {
        val sessionId: e0_2<String?>
        val paymentOption: e0_2<PaymentOptionResponse?>
        val stationName: e0_2<String?>
        val location: e0_2<String?>
        val vehicleName: e0_2<String?>
        val totalCost: e0_2<Long?>
        val dateText: e0_2<String?>
    }

    /**
     * One object takes the show calls and also exposes the data the view renders.
     */
    interface ChargingSummaryPresentableViewData :
        ChargingSummaryViewData,
        ChargingSummaryPresentable

    companion object
}
