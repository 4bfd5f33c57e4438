/*
 * Factory extension on the orchestrator's companion that keeps the implementation class out of the
 * module. The module calls it with the PolicyHandler view model, navigation, analytics, the view
 * coroutine scope and the policies use case.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import com.galrebex.insurance.domain.usecase.GetPoliciesUseCase
import kotlinx.coroutines.CoroutineScope

internal fun InsurancePoliciesOrchestrator.Companion.createOrchestrator(
    presentable: InsurancePoliciesContract.PolicyHandler,
    navigation: InsurancePoliciesNavigation,
    analytics: InsurancePoliciesAnalytics,
    viewCoroutineScope: CoroutineScope,
    getPoliciesUseCase: GetPoliciesUseCase
): InsurancePoliciesOrchestrator {
    return InsurancePoliciesViewOrchestratorImpl(
        viewCoroutineScope = viewCoroutineScope,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getPoliciesUseCase = getPoliciesUseCase
    )
}
