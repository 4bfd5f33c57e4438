package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import app.insights.AvailableTormeVikOptions
import app.valredor.navigation.ValreDorNavigator
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * This keeps ValreDorOnboardingViewOrchestratorImpl behind the interface. Every argument is
 * passed through unchanged, including a null accountLinkingResult.
 */
internal fun ValreDorOnboardingViewOrchestrator.Companion.createOrchestrator(
    presentable: ValreDorOnboardingContract.Presenter,
    navigation: ValreDorNavigator,
    analytics: ValreDorOnboardingAnalytics,
    viewCoroutineScope: CoroutineScope,
    getAvailableTormeVikOptionsUseCase: suspend (String) -> Result<AvailableTormeVikOptions>,
    vin: Vin,
    accountLinkingResult: String?
): ValreDorOnboardingViewOrchestrator =
    ValreDorOnboardingViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        getAvailableTormeVikOptionsUseCase = getAvailableTormeVikOptionsUseCase,
        vin = vin,
        accountLinkingResult = accountLinkingResult
    )
