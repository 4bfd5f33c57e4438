/*
 * Drives the force-update screen. On every start it loads the service-booking-unavailable
 * configuration in the view's coroutine scope and pushes the title, description and primary-button
 * state into the presentable. On resume it tracks a screen view. Callers inject the button
 * handlers through setters.
 */
package se.evtanor.vcc.servicebooking.view.fragments.forceupdate

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.featureflags.DsbUnavailableReason
import se.evtanor.vcc.servicebooking.usecase.features.ServiceBookingUnavailableConfiguration

private class ForceUpdateViewOrchestratorImp(
    private val presentable: ForceUpdateContract.ViewData,
    navigation: ForceUpdateNavigation,
    private val analytics: ForceUpdateAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val serviceBookingUnavailableConfiguration: ServiceBookingUnavailableConfiguration,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), ForceUpdateOrchestrator {
    /**
     * Both stay null until their setters run. Before that, a primary tap only sends analytics and
     * a secondary tap does nothing.
     */
    private var primaryAction: (() -> Unit)? = null
    private var secondaryAction: (() -> Unit)? = null

    override fun onPrimaryAction() {
        analytics.trackPrimaryAction()
        primaryAction?.invoke()
    }

    override fun setPrimaryAction(action: () -> Unit) {
        primaryAction = action
    }

    /**
     * Unlike the primary action, this sends no analytics event.
     */
    override fun onSecondaryAction() {
        secondaryAction?.invoke()
    }

    override fun setSecondaryAction(action: () -> Unit) {
        secondaryAction = action
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        presentContent()
    }

    private fun presentContent() {
        launchInViewScope {
            // A failed result becomes null, so the presentable is left unchanged. The primary
            // button is enabled only for TEMPORARILY_DISABLED and disabled for any other reason.
            serviceBookingUnavailableConfiguration()
                .getOrNull()
                ?.also { config ->
                    presentable.setPrimaryEnabled(config.reason == DsbUnavailableReason.TEMPORARILY_DISABLED)
                    presentable.setTitle(config.title)
                    presentable.setDescription(config.description)
                }
        }
    }
}
