/*
 * Implements the activation-in-progress orchestrator, where the done button moves on through the
 * screen's navigation and the start hook defers to the base orchestrator. A factory on the
 * interface's companion builds it, so callers see only the orchestrator interface.
 */
package com.galrebex.fenritix.ui.lanvezo.activationinprogress

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ActivationInProgressViewOrchestratorImpl (
    private val presentable: ActivationInProgressContract.Presentable,
    private val navigation: ActivationInProgressNavigation,
    private val analytics: ActivationInProgressAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ActivationInProgressOrchestrator {
    /**
     * The done button hands over to the navigation, which the base class also receives.
     */
    override fun onDoneClicked() {
        navigation.navigate()
    }

    override fun onStart() {
        super.onStart()
    }
}

/**
 * The arguments are passed in constructor order. The navigation goes to the implementation, which
 * also hands it to BaseViewOrchestrator together with the coroutine scope.
 */
internal fun ActivationInProgressOrchestrator.Companion.createOrchestrator(
    presentable: ActivationInProgressContract.Presentable,
    navigation: ActivationInProgressNavigation,
    analytics: ActivationInProgressAnalytics,
    viewCoroutineScope: CoroutineScope,
): ActivationInProgressOrchestrator =
    ActivationInProgressViewOrchestratorImpl(presentable, navigation, analytics, viewCoroutineScope)
