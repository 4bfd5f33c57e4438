/*
 * Builds the onboarding orchestrator through an extension on the interface's companion, so the
 * module can create it without naming the implementation class. Every argument is passed through
 * unchanged.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import com.galrebex.car.charge.calmelio.ui.tormevik.onboarding.TormeVikOnboardingContract.Presentable
import kotlinx.coroutines.CoroutineScope

internal fun TormeVikOnboardingOrchestrator.Default.createOrchestrator(
    presentable: Presentable,
    navigation: TormeVikOnboardingNavigation,
    analytics: TormeVikOnboardingAnalytics,
    viewCoroutineScope: CoroutineScope,
    vin: String,
): TormeVikOnboardingOrchestrator {
    return TormeVikOnboardingOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        vin = vin,
    )
}
