package com.galrebex.fenritix.ui.managecharging.chargingsummary

import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.Flow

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
        val sessionId: Flow<String?>
        val paymentOption: Flow<PaymentOptionResponse?>
        val stationName: Flow<String?>
        val location: Flow<String?>
        val vehicleName: Flow<String?>
        val totalCost: Flow<Long?>
        val dateText: Flow<String?>
    }

    /**
     * One object takes the show calls and also exposes the data the view renders.
     */
    interface ChargingSummaryPresentableViewData :
        ChargingSummaryViewData,
        ChargingSummaryPresentable

    companion object
}
