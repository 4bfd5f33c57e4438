/*
 * Turns a charging session, given through showSession, into display-ready fields, each derived as
 * a StateFlow from one shared nullable session holder. Until a session arrives, the text fields
 * read empty and duration reads zero. The payment option is held apart and set directly through
 * showPaymentOption.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.ui.chargingsessions.formatCost
import com.galrebex.fenritix.ui.chargingsessions.formatStationAddress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import app.charging.util.DateFormatUtils

internal class ChargingSummaryViewDataMapper : ChargingSummaryContract.ChargingSummaryPresentableViewData {

    /**
     * Sole source for every derived field below; null means no session has been shown yet.
     */
    private val sessionState: MutableStateFlow<ChargingSession?> = MutableStateFlow(null)

    override val stationName: StateFlow<String> =
        sessionState
            .map { it?.charger?.chargingStationName ?: "" }
            .toStateFlow("")

    override val stationAddress: StateFlow<String> =
        sessionState
            .map { it?.charger?.formatStationAddress() ?: "" }
            .toStateFlow("")

    override val connector: StateFlow<String> =
        sessionState
            .map { it?.connectorId ?: "" }
            .toStateFlow("")

    override val dateTime: StateFlow<String> =
        sessionState.map {
            var result = it?.startTime ?: ""
            // Keeps the raw value when formatting fails.
            runCatching { result = DateFormatUtils.formatLocalizedDateTime(result) }
            result
        }.toStateFlow(
            ""
        )

    override val cost: StateFlow<String> =
        sessionState
            .map { it?.price?.formatCost() ?: "" }
            .toStateFlow("")

    /**
     * Zero covers both no session and a session without a duration, so the two cannot be told
     * apart downstream.
     */
    override val duration: StateFlow<Long> =
        sessionState
            .map { it?.durationInSeconds ?: 0L }
            .toStateFlow(0L)

    /**
     * Starts null until showPaymentOption is called.
     */
    override val paymentOption: MutableStateFlow<PaymentOptionResponse?> =
        MutableStateFlow((null))

    override fun showPaymentOption(paymentOption: PaymentOptionResponse) {
        this.paymentOption.value = paymentOption
    }

    /**
     * MutableStateFlow skips values equal to the current one, so re-sending an equal session
     * triggers no update.
     */
    override fun showSession(session: ChargingSession) {
        this.sessionState.value = session
    }
}
