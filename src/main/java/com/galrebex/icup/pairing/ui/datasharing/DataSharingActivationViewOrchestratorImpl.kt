/*
 * Runs the data-sharing activation screen as a small state flow. Start shows the idle view once,
 * and activate and retry both show loading and launch the activation use case for the VIN. The use
 * case's result switches the view to confirmation or error. The skip, continue and
 * skip-after-error actions end in navigation.openExternal, and back reaches one of them unless the
 * state is completed. Each exit is logged with its own analytics event except continue. Back
 * behaviour is chosen from the state the presentable reports.
 */
package com.galrebex.icup.pairing.ui.datasharing

import com.galrebex.icup.pairing.pairing.usecase.PririNoRequestDataSharingActivationUseCase
import com.galrebex.icup.pairing.ui.datasharing.DataSharingActivationState.ActiveState
import com.galrebex.icup.pairing.ui.datasharing.DataSharingActivationState.CompletedState
import com.galrebex.icup.pairing.ui.datasharing.DataSharingActivationState.FailedState
import com.galrebex.icup.pairing.ui.datasharing.DataSharingActivationState.IdleState
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * This is the main class responsibility to orchestrate view states based on the current
 * available state & triggers.
 */
internal class DataSharingActivationViewOrchestratorImpl(
    private val vin: String,
    private val pririNoRequestDataSharingActivationUseCase: PririNoRequestDataSharingActivationUseCase,
    private val presentable: DataSharingContract.DataSharingActions,
    private val navigation: DataSharingNavigator,
    private val analytics: DataSharingAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DataSharingOrchestrator {

    /**
     * Lives as long as this instance, so a later stop and start keeps the current view instead of
     * resetting it to idle.
     */
    private var idleShown = false

    /**
     * Idle is shown on the first start only, after the base start logic and screen tracking.
     */
    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreen()
        if (!idleShown) {
            idleShown = true
            presentable.showIdle()
        }
    }

    override fun onActivate() {
        analytics.trackTapActivate()
        presentable.showLoading()
        requestDataSharingActivation()
    }

    /**
     * Same request path as onActivate, differing only in the analytics event.
     */
    override fun onRetry() {
        analytics.trackRetry()
        presentable.showLoading()
        requestDataSharingActivation()
    }

    override fun onSkip() {
        analytics.trackTapSkip()
        navigateAway()
    }

    override fun onContinue() {
        navigateAway()
    }

    override fun onSkipAfterError() {
        analytics.trackSkipRetry()
        navigateAway()
    }

    override fun onBackPressed(): Boolean {
        // For example, in ActiveState back acts like continue and leaves without a skip event,
        // while in FailedState it logs the skip-retry event before leaving.
        when (presentable.currentState()) {
            IdleState -> onSkip()
            CompletedState -> Unit // No global back needed
            FailedState -> onSkipAfterError()
            ActiveState -> onContinue()
        }
        // super.onBackPressed is never called, and the press is reported as handled in every
        // state, including CompletedState where nothing else happens.
        return true
    }

    /**
     * Each activate or retry call launches its own request coroutine. Success logs enablement and
     * shows confirmation, and failure logs the throwable and shows the error view, from which
     * retry re-enters this path.
     */
    private fun requestDataSharingActivation() = launch {
        pririNoRequestDataSharingActivationUseCase(vin)
            .onSuccess {
                analytics.trackDataSharingEnabled()
                presentable.showConfirmation()
            }
            .onFailure {
                analytics.trackActivateError(it)
                presentable.showError()
            }
    }

    /**
     * Single exit point shared by skip, continue and skip-after-error.
     */
    private fun navigateAway() {
        navigation.openExternal()
    }
}
