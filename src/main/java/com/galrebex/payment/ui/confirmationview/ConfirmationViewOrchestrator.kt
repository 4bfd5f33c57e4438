/*
 * Orchestrator for the confirmation screen. On every start it submits its fixed scenario to the
 * sink, and it forwards each button click to ConfirmationNavigator.
 */
package com.galrebex.payment.ui.confirmationview

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ConfirmationViewOrchestrator(
    private val presentable: ConfirmationViewContract.ConfirmationSink,
    private val navigation: ConfirmationNavigator,
    analytics: ConfirmationAnalytics,
    private val scenario: ConfirmationItem,
    viewCoroutineScope: CoroutineScope
) : ConfirmationView, BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
) {
    override fun onButtonClicked(confirmationButton: ConfirmationButton) {
        navigation.handleButton(confirmationButton)
    }

    /**
     * Returns true for every back press without consulting the navigator; how that true is treated
     * is up to BaseViewOrchestrator's callers.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        presentScenario()
    }

    fun presentScenario() {
        presentable.submitItem(scenario)
    }
}
