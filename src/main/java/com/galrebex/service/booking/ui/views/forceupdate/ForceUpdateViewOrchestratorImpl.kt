/*
 * Drives the force-update screen: on start it fetches the unavailability configuration for the
 * presenter, on resume it logs a screen view, and its two button handlers run a lambda set by the
 * view or, when none is set, send a navigation event.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.model.featureflags.DsbUnavailableConfiguration
import kotlinx.coroutines.CoroutineScope
import app.functiontypes.FeatureConfigProvider as DsbUnavailableConfigProvider

internal class ForceUpdateViewOrchestratorImpl(
    private val presentable: ForceUpdateContract.ForceUpdatePresentable,
    private val navigation: ForceUpdateNavigation,
    private val analytics: ForceUpdateAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val serviceBookingUnavailableConfiguration: DsbUnavailableConfigProvider,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ForceUpdateOrchestrator {

    /**
     * Both stay null until the view renders; while they are null, the handlers below fall back to
     * navigation events.
     */
    private var acceptAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    override fun setUpdateAction(action: () -> Unit) {
        cancelAction = action
    }

    private fun presentUnavailableConfiguration() = launchUnit {
        // A failed or empty result leaves the presenter's initial state unchanged.
        val config: DsbUnavailableConfiguration? = serviceBookingUnavailableConfiguration().getOrNull()
        if (config != null) {
            presentable.presentContent(config)
        }
    }

    override fun setDismissAction(action: () -> Unit) {
        acceptAction = action
    }

    override fun goToStore() {
        cancelAction?.let {
            it.invoke()
            return
        }
        navigation.navigate(ForceUpdateEvent.Cancel)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        presentUnavailableConfiguration()
    }

    /**
     * The close tap is logged before either branch, so it is counted whether the lambda or the
     * ForceUpdate event runs.
     */
    override fun closeScreen() {
        analytics.trackCloseTap()
        if (acceptAction != null) {
            acceptAction?.invoke()
            return
        }
        navigation.navigate(ForceUpdateEvent.ForceUpdate)
    }
}
