/*
 * Builds the orchestrator through the interface's companion and returns the internal
 * implementation as the interface type. The implementation starts loading in init, so each call to
 * create sends one offer details request right away.
 */
package com.galrebex.insurance.ui.carparksales.details

import com.galrebex.insurance.domain.usecase.GetInsuranceDetailsUseCase
import kotlinx.coroutines.CoroutineScope

internal fun PelroToDetailsViewOrchestrator.Companion.create(
    presentable: PelroToDetailsContract.Listener,
    navigation: PelroToDetailsNavigation,
    analytics: PelroToDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    salesUrl: String,
    loadInsuranceOfferDetailsUseCase: GetInsuranceDetailsUseCase,
): PelroToDetailsViewOrchestrator = PelroToDetailsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    salesUrl = salesUrl,
    loadInsuranceOfferDetailsUseCase = loadInsuranceOfferDetailsUseCase,
)
