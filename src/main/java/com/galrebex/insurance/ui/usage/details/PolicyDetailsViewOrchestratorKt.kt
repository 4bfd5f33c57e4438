/*
 * Builds the orchestrator from its view, navigation, tracker, coroutine scope, policy number and
 * use cases. It returns only the interface, so callers never refer to the internal implementation
 * class.
 */
package com.galrebex.insurance.ui.usage.details

import com.galrebex.insurance.domain.usecase.GetPoliciesUseCase
import com.galrebex.insurance.domain.usecase.GetPolicyUseCase
import com.galrebex.insurance.domain.usecase.RevokeConsentUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Because this is an extension on the companion Factory, it is called as
 * PolicyDetailsViewOrchestrator.createPolicyDetailsViewOrchestrator(...).
 */
internal fun PolicyDetailsViewOrchestrator.Factory.createPolicyDetailsViewOrchestrator(
    presentable: PolicyDetailsContract.PolicyDetailsView,
    navigation: PolicyDetailsNavigation,
    analytics: PolicyDetailsTracker,
    viewCoroutineScope: CoroutineScope,
    policyNum: String,
    getPolicyByNumberUseCase: GetPolicyUseCase,
    getPoliciesUseCase: GetPoliciesUseCase,
    revokeConsentUseCase: RevokeConsentUseCase,
): PolicyDetailsViewOrchestrator {
    // The getPoliciesUseCase argument is passed on as getPoliciesDataUseCase, and every other
    // argument keeps its name.
    return PolicyDetailsViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,

        policyNum = policyNum,
        getPolicyByNumberUseCase = getPolicyByNumberUseCase,
        getPoliciesDataUseCase = getPoliciesUseCase,
        revokeConsentUseCase = revokeConsentUseCase,
    )
}
