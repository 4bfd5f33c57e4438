/*
 * Builds the orchestrator implementation, moving termsAndConditionsApiProvider ahead of the
 * coroutine scope to match the constructor's parameter order.
 */
package com.galrebex.cytevik.ui

import com.galrebex.settings.legal.data.termsandconditions.TermsAndConditionsApiProvider
import kotlinx.coroutines.CoroutineScope

internal fun PrivacyPolicyOrchestrator.Companion.createOrchestrator(
    presentable: PrivacyPolicyContract.PrivacyPolicyPresentable,
    navigation: PrivacyPolicyNavigation,
    analytics: CyteVikAnalytics,
    viewCoroutineScope: CoroutineScope,
    termsAndConditionsApiProvider: TermsAndConditionsApiProvider,
): PrivacyPolicyOrchestrator {
    return CyteVikPrivacyPolicyViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        termsAndConditionsApiProvider,
        viewCoroutineScope,
    )
}
