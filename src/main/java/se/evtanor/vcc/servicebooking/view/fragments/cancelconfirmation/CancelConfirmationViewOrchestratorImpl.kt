/*
 * Implements the cancel-confirmation orchestrator on BaseViewOrchestrator, which is given the
 * navigation and view coroutine scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class CancelConfirmationViewOrchestratorImpl(
    val presentable: CancelConfirmationContract.Presentable,
    val navigation: CancelConfirmationNavigation,
    val analytics: CancelConfirmationAnalytics,

    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
), CancelConfirmationOrchestrator {

    /**
     * Closing is left entirely to CancelConfirmationNavigation.
     */
    override fun dismiss() {
        navigation.dismiss()
    }
}
