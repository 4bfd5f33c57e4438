/*
 * Builds the retry-payment orchestrator as a companion extension, returning the internal
 * implementation typed as the interface. The dependency module calls it with values resolved from
 * the view scope and the fragment's arguments.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Parameters are forwarded one-to-one by name, so the constructor's parameter list must keep these
 * names.
 */
internal fun ChargingSessionsRetryPaymentViewOrchestrator.Companion.createOrchestrator(
    presentable: RetryPaymentContract.RetryPaymentActions,
    navigation: RetryPaymentNavigation,
    viewCoroutineScope: CoroutineScope,
    retryPaymentUseCase: RetryPaymentUseCase,
    sessionsIds: String,
    vin: Vin,
): ChargingSessionsRetryPaymentViewOrchestrator = ChargingSessionsRetryPaymentViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
    retryPaymentUseCase = retryPaymentUseCase,
    sessionsIds = sessionsIds,
    vin = vin,
)
