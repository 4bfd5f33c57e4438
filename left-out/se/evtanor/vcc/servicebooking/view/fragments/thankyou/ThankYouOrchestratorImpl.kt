/*
 * Closes the thank-you screen in one of two ways: on its own two seconds after start, through the
 * presentable's delayed run, or at once when done is clicked; both paths end in the same
 * navigation close.
 */
package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

class ThankYouOrchestratorImpl(
    private val presentable: EventTracker.ThankYouPresentable,
    private val navigation: ThankYouNavigation,
    private val analytics: ThankYouAnalytics,
    coroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, coroutineScope), ThankYouOrchestrator {

    override fun onStart() {
        // Leaves the screen on its own after a short delay.
        presentable.runDelayed(2000L) { navigation.close() }
    }

    override fun onDoneClick() {
        navigation.close()
    }
}
