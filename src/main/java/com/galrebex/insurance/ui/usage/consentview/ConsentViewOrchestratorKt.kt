package com.galrebex.insurance.ui.usage.consentview

import com.galrebex.insurance.domain.usecase.GetPoliciesUseCase
import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.insurance.domain.usecase.SaveConsentUseCase
import com.galrebex.insurance.ui.usage.consentview.ConsentView2.ConsentActions
import kotlinx.coroutines.CoroutineScope

/**
 * Extension function to create ConsentViewOrchestrator instances.
 *
 * @param presentable The ConsentActions for UI state updates and user feedback
 * @param navigation The ConsentNavigation for handling navigation
 * @param analytics The ConsentAnalytics for tracking events
 * @param viewCoroutineScope The coroutine scope for lifecycle management
 * @param loadPoliciesUseCase The use case for loading insurance data
 * @param getPoliciesDataUseCase The use case for getting policies data
 * @param saveConsentUseCase The use case for saving consent
 * @return ConsentViewOrchestrator instance
 */
internal fun ConsentViewOrchestrator.Companion.createConsentViewOrchestrator(
    presentable: ConsentActions,
    navigation: ConsentNavigation,
    analytics: ConsentAnalytics,
    viewCoroutineScope: CoroutineScope,
    loadPoliciesUseCase: LoadPoliciesUseCase,
    getPoliciesDataUseCase: GetPoliciesUseCase,
    saveConsentUseCase: SaveConsentUseCase,
): ConsentViewOrchestrator {
    // ConsentViewOrchestratorImpl is internal, so callers outside the module can only create it
    // here and only see the interface type. The Companion receiver lets them call
    // ConsentViewOrchestrator.createConsentViewOrchestrator(...).
    return ConsentViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        loadPoliciesUseCase = loadPoliciesUseCase,
        getPoliciesDataUseCase = getPoliciesDataUseCase,
        saveConsentUseCase = saveConsentUseCase,
    )
}
