/*
 * Builds the consent orchestrator as an extension on ConsentOrchestrator.Instance and returns it
 * as the ConsentOrchestrator interface rather than the implementation type. Arguments pass
 * straight through by name. The constructor starts loading the market config at once, so calling
 * this begins network work.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import com.galrebex.insurance.domain.usecase.GetUserConsentsUseCase
import com.galrebex.insurance.domain.usecase.UserConsentUseCase
import kotlinx.coroutines.CoroutineScope

fun ConsentOrchestrator.Instance.createConsentOrchestrator(
    presentable: ConsentContract.ConsentActions,
    navigation: ConsentNavigation,
    analytics: IDDDisclaimerAnalytics,
    viewCoroutineScope: CoroutineScope,
    getMarketConfigUseCase: GetUserConsentsUseCase,
    acceptIDDConsentUseCase: UserConsentUseCase,
    hasNetworkConnectivity: () -> Boolean,
): ConsentOrchestrator {
    return IDDConsentViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getMarketConfigUseCase = getMarketConfigUseCase,
        acceptIDDConsentUseCase = acceptIDDConsentUseCase,
        hasNetworkConnectivity = hasNetworkConnectivity,
        viewCoroutineScope = viewCoroutineScope,
    )
}
