/*
 * Builds the summary screen's orchestrator and returns ChargingSummaryViewOrchestratorImpl, so the
 * Koin module sees only the ChargingSummaryOrchestrator interface. Every argument is passed on by
 * name without change. The session is the one the screen was opened with, and it is shown before
 * either use case returns.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionUseCase
import kotlinx.coroutines.CoroutineScope

internal fun ChargingSummaryOrchestrator.Companion.createOrchestrator(
    presentable: ChargingSummaryContract.ChargingSummaryPresentable,
    navigation: ChargingSummaryNavigation,
    analytics: ChargingSummaryAnalytics,
    viewCoroutineScope: CoroutineScope,
    session: ChargingSession,
    getChargingSessionUseCase: GetChargingSessionUseCase,
    getPaymentOptionUseCase: GetPaymentOptionUseCase,
): ChargingSummaryOrchestrator {
    return ChargingSummaryViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        session = session,
        getChargingSessionUseCase = getChargingSessionUseCase,
        getPaymentOptionUseCase = getPaymentOptionUseCase,
    )
}
