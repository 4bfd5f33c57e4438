/*
 * Handles the thank-you screen's done action by navigating back. Lifecycle and coroutine handling
 * come from BaseViewOrchestrator, which receives the same navigation and scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ThankYouViewOrchestratorImpl(
    //Injected
    private val presentable: ThankYouContract.AppointmentDetailsPresentable,
    private val navigation: ThankYouNavigation,
    private val analytics: ThankYouAnalytics,
    private val coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, coroutineScope), ThankYouOrchestrator {
    /**
     * Done returns to the previous screen rather than opening a new one.
     */
    override fun onDoneClick() {
        navigation.navigateBack()
    }
}
