/*
 * Companion extension that builds a SupportOrchestrator by passing every argument unchanged to
 * SupportOrchestratorImpl. Callers such as the Koin module see only the interface type.
 */
package com.galrebex.root.tabs.bottomtabs.support

import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import kotlinx.coroutines.CoroutineScope

internal fun SupportOrchestrator.Companion.createSupportOrchestrator(
    presentable: SupportContract.SupportPresenter,
    navigation: SupportNavigator,
    analytics: SupportScreenAnalytics,
    supportsSupportTab: RemoteConfigurationsFlowProvider,
    viewCoroutineScope: CoroutineScope,
): SupportOrchestrator {
    return SupportOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        supportsSupportTab = supportsSupportTab,
        viewCoroutineScope = viewCoroutineScope,
    )
}
