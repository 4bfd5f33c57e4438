/*
 * Orchestrator for the provider-unreachable screen. It hands navigation, analytics and the view
 * coroutine scope to its base class, and turns each of its two button actions into one navigation
 * call.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

private class ProviderUnreachableViewOrchestratorImpl(
    private val presentable: GetVehicleMarketUseCase.Presentable,
    private val navigation: ProviderUnreachableViewNavigation,
    private val analytics: ProviderUnreachableViewAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    ProviderUnreachableViewOrchestrator {
    override fun onPrimaryAction() {
        navigation.toPrimaryAction()
    }

    override fun onSecondaryAction() {
        navigation.toSecondaryAction()
    }
}
