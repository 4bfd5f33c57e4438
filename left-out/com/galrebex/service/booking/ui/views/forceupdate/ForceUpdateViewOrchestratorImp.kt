/*
 * Drives the force-update dialog: on start it loads the service-booking unavailability
 * configuration and pushes disabled mode, title and description into the presentable. Dismiss and
 * confirm forward to callbacks registered by the caller, and analytics records a screen view on
 * each resume and a dismiss on each onDismiss. Until a callback is set, onDismiss only tracks and
 * onConfirm does nothing.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.types.featureflags.DsbUnavailableReason
import kotlinx.coroutines.CoroutineScope
import usecases.ServiceBookingUnavailableConfigurationUseCase

class ForceUpdateViewOrchestratorImp(
    private val presentable: ForceUpdatePresentable,
    navigation: MaintenanceNavigation,
    private val analytics: ForceUpdateAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val serviceBookingUnavailableConfiguration: ServiceBookingUnavailableConfigurationUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), MaintenanceViewOrchestrator {

    /**
     * Each holds the last action passed to its setter; a later call replaces it.
     */
    private var dismissCallback: (() -> Unit)? = null
    private var confirmCallback: (() -> Unit)? = null

    override fun setDismissAction(action: () -> Unit) {
        dismissCallback = action
    }

    override fun onDismiss() {
        analytics.trackDismiss()
        dismissCallback?.invoke()
    }

    override fun setConfirmAction(action: () -> Unit) {
        confirmCallback = action
    }

    override fun onConfirm() {
        confirmCallback?.invoke()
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
        launchInScope {
            val dsbServiceBookingUnavailableConfiguration = serviceBookingUnavailableConfiguration()
                .getOrNull()
            dsbServiceBookingUnavailableConfiguration?.let { configuration ->
                presentable.setDisabledMode(configuration.reason == DsbUnavailableReason.TEMPORARILY_DISABLED)
                presentable.setTitle(configuration.title)
                presentable.setDescription(configuration.description)
            }
        }
    }
}
