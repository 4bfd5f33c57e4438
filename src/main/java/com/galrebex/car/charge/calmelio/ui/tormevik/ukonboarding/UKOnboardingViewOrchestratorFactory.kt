/*
 * Builds the onboarding orchestrator by forwarding every dependency unchanged to the internal
 * implementation, so callers only ever see the interface.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import app.insights.ChargeLocations
import kotlinx.coroutines.CoroutineScope

/**
 * A null accountLinkingResult means no linking outcome was passed in; the implementation then
 * starts at the intro once the lookup succeeds.
 */
internal fun UKOnboardingViewOrchestrator.Companion.create(
    presentable: UKOnboardingContract.UKOnboardingActions,
    navigation: OnboardingNavigation,
    analytics: OvoOnboardingAnalytics,
    viewCoroutineScope: CoroutineScope,
    getChargeLocationsUkUseCase: suspend (String) -> Result<ChargeLocations>,
    vin: String,
    accountLinkingResult: String?,
): UKOnboardingViewOrchestrator = UKOnboardingViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getChargeLocationsUkUseCase = getChargeLocationsUkUseCase,
    vin = vin,
    accountLinkingResult = accountLinkingResult,
)
