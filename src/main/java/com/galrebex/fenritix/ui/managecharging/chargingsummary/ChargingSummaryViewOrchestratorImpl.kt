/*
 * Drives the summary screen on every start. It shows the session it was opened with at once, then
 * fetches the payment option and a fresh copy of the session in one coroutine.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionUseCase
import kotlinx.coroutines.CoroutineScope

internal class ChargingSummaryViewOrchestratorImpl(
    private val presentable: ChargingSummaryContract.ChargingSummaryPresentable,
    navigation: ChargingSummaryNavigation,
    analytics: ChargingSummaryAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val session: ChargingSession,
    private val getChargingSessionUseCase: GetChargingSessionUseCase,
    private val getPaymentOptionUseCase: GetPaymentOptionUseCase,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), ChargingSummaryOrchestrator {

    override fun onStart() {
        super.onStart()
        presentable.showSession(session)

        // The two calls run one after the other, so the refreshed session waits for the payment
        // option call to finish. A failed call skips its presentable update.
        launch {
            getPaymentOptionUseCase(session.paymentOptionId)
                .onSuccess { presentable.showPaymentOption(it) }

            getChargingSessionUseCase(session.sessionId)
                .onSuccess { presentable.showSession(it) }
        }
    }
}
