/*
 * Implements the orchestrator by forwarding the tab action to SupportNavigator. On start, it gives
 * the presenter a flow from the remote configuration provider. The remaining lifecycle callbacks
 * come from BaseOrchestrator, which receives the view coroutine scope.
 */
package com.galrebex.root.tabs.bottomtabs.support

import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.root.tabs.bottomtabs.support.SupportContract.SupportPresenter
import kotlinx.coroutines.CoroutineScope

internal class SupportOrchestratorImpl(
    private val presentable: SupportPresenter,
    private val navigation: SupportNavigator,
    private val analytics: SupportScreenAnalytics,
    private val supportsSupportTab: RemoteConfigurationsFlowProvider,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
    SupportOrchestrator {
    override fun showSupportTab() {
        navigation.navigateToSupportTab()
    }

    override fun onStart() {
        // Each start invokes the provider again and hands the resulting Flow<Boolean> to the
        // presenter as its new source.
        presentable.setSupportsSupportTab(supportsSupportTab())
    }
}
