/*
 * Provides the companion-extension factory that builds the orchestrator. It passes every argument
 * through unchanged and returns the interface type, so callers never depend on
 * LegalInfoItemOrchestratorImpl.
 */
package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import kotlinx.coroutines.CoroutineScope

internal fun LegalInfoItemOrchestrator.Companion.createLegalInfoItemOrchestrator(
    presentable: LegalInfoPresentation.LegalInfoPresenter,
    navigation: LegalInfoNavigation,
    analytics: LegalInfoAnalytics,
    viewCoroutineScope: CoroutineScope,
    getMetaDataUseCase: GetMetaDataUseCase,
    vin: Vin,
): LegalInfoItemOrchestrator = LegalInfoItemOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getMetaDataUseCase = getMetaDataUseCase,
    vin = vin,
)
