package com.galrebex.payment.ui.confirmationview

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Default implementation for the screens [ConfirmationOrchestrator]
 *
 * Handles the sequence of the screen;
 * For example, calls the presentable to present the confirmation
 */
internal class ConfirmationViewOrchestratorImpl(
    private val presentable: ConfirmationContract.ConfirmationPresentable,
    private val navigation: ConfirmationNavigation,
    analytics: ConfirmationAnalytics,
    private val scenario: ConfirmationItem,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), ConfirmationOrchestrator {
    /**
     * Returning true marks the back press as handled, so the user can leave this screen only
     * through a confirmation button.
     */
    override fun onBackPressed(): Boolean {
        // no back allowed
        return true
    }

    override fun onStart() {
        super.onStart()

        presentConfirmation()
    }

    /**
     * The clicked button is passed on unchanged, so navigation picks the destination for each
     * button.
     */
    override fun onConfirmationButtonClicked(confirmationButton: ConfirmationButton) {
        navigation.onContinueClicked(confirmationButton)
    }

    fun presentConfirmation() {
        presentable.showConfirmation(scenario)
    }
}
