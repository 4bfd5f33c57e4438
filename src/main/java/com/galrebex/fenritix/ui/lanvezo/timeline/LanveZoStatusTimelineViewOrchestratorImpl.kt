/*
 * Shows and keeps current a PnCStatus for an activation screen. On start it displays the status it
 * was built with, then polls the status use case: every 3 seconds while the status is
 * PNC_AVAILABLE or PROVISIONING_IN_PROGRESS, and once otherwise. Each successful fetch stores the
 * result in currentStatus, tracks changes in analytics, pushes the status to presentable, and
 * decides visibility or navigation. It may also start watching the charger connection, whose
 * Connected or Disconnected events trigger further fetches, and may switch the toggle on. onStart
 * seeds currentStatus before polling reads it, and onStop cancels the active poll.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus.Connected
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus.Disconnected
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus.Fault
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus.Unspecified
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus.CERTIFICATE_DELIVERY_FAILED
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus.CERTIFICATE_DELIVERY_PENDING
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus.PNC_AVAILABLE
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus.PROVISIONING_FAILED
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus.PROVISIONING_IN_PROGRESS
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus.UNKNOWN
import com.galrebex.fenritix.domain.lanvezo.entity.hasPnCError
import com.galrebex.fenritix.domain.lanvezo.entity.toAnalyticsStatus
import com.galrebex.fenritix.domain.usecase.lanvezo.GetChargerStatusUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetToggleLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.SetToggleLanveZoUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import retrofit2.HttpException

internal class LanveZoStatusTimelineViewOrchestratorImpl(
    private val presentable: LanveZoContract.Actions,
    private val navigation: ProvisionalFailureNavigation,
    private val analytics: LanveZoAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val activationStatus: PnCStatus,
    private val isActivationRestarted: Boolean,
    private val getChargerStatusUseCase: GetChargerStatusUseCase,
    private val getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    private val supportsLanveZoToggle: HasConfigurationChecker,
    private val getToggleLanveZoUseCase: GetToggleLanveZoUseCase,
    private val setToggleLanveZoUseCase: SetToggleLanveZoUseCase,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    LanveZoOrchestrator {
    /**
     * Each recursive poll launches a new coroutine in viewCoroutineScope rather than as a child,
     * so cancelling an older one would not stop it; the field is overwritten every time so onStop
     * cancels the newest.
     */
    private var job: Job? = null
    /**
     * Never reset, so the charger flow is observed at most once per instance, even across stop and
     * start.
     */
    private var isObservingCharger = false

    /**
     * Read by pollLanveZoStatus to choose the interval, so it must be seeded in onStart before
     * polling begins.
     */
    var currentStatus: PnCStatus = PnCStatus.UNKNOWN

    private fun fetchChargerStatus(
        status: PnCStatus,
    ): Unit = launchUnit {
        // Only fetch charger status for pending/failed certificate delivery
        if (status != CERTIFICATE_DELIVERY_PENDING &&
            status != CERTIFICATE_DELIVERY_FAILED
        ) {
            return@launchUnit
        }
        // Every successful fetch with a pending or failed delivery status reaches here, so this
        // guard stops repeated subscriptions.
        if (isObservingCharger) return@launchUnit
        isObservingCharger = true
        observe(getChargerStatusUseCase()) { data ->
            when (data.chargerConnectionStatus) {
                // These connection states trigger no refetch.
                Unspecified,
                Fault,
                -> Unit

                // Each such event launches a fetch of its own, separate from the poll loop.
                Connected,
                Disconnected,
                -> getLanveZoStatus()
            }
        }
    }

    private fun getLanveZoStatus(): Unit = launchUnit { updateLanveZoStatus() }

    private suspend fun updateLanveZoStatus() {
        getLanveZoStatusUseCase()
            .onSuccess { response ->
                // Track status if changed
                if (currentStatus != response.status) {
                    // Assigned before tracking because trackStatusIfKnown reads the field;
                    // analytics therefore fires only on a change and never for UNKNOWN.
                    currentStatus = response.status
                    trackStatusIfKnown()
                }

                // Update UI
                presentable.setActivationStatus(currentStatus)

                // Fetch charger status for pending/failed certificate states
                fetchChargerStatus(currentStatus)

                // Handle view visibility and navigation based on status
                updateViewForStatus(currentStatus)

                // Once we confirm the status is valid (no error), enable toggle if supported
                if (supportsLanveZoToggle() && !currentStatus.hasPnCError) {
                    enableLanveZoToggle()
                }
            }
            .onFailure { error ->
                // Track error
                analytics.trackStatusError(
                    "error:" + if (error is HttpException) {
                        "${error.localizedMessage}|code:${error.code()}"
                    } else {
                        error.localizedMessage.orEmpty()
                    },
                )

                // Default to UNKNOWN state on error
                presentable.setActivationStatus(PnCStatus.UNKNOWN)
                // Because updateViewForStatus shows the view for UNKNOWN, a failed fetch leaves
                // the activation view visible.
                updateViewForStatus(PnCStatus.UNKNOWN)
            }
    }

    /**
     * Only hides the view; no fetch is started here.
     */
    override fun refreshStatus() {
        presentable.setViewVisibility(false)
    }

    /**
     * Updates the view and navigation based on the given PnC status.
     */
    private fun updateViewForStatus(status: PnCStatus) {
        // PROVISIONING_FAILED navigates away without changing visibility; for example,
        // PNC_AVAILABLE falls to the else branch and hides the view.
        when (status) {
            // Show the PnC activation view for these statuses
            UNKNOWN,
            CERTIFICATE_DELIVERY_FAILED,
            -> {
                presentable.setViewVisibility(true)
            }

            // Navigate to failure screen for provisioning failure
            PROVISIONING_FAILED -> {
                navigation.navigateToProvisionalFailure()
            }

            // Hide the view for all other statuses
            else -> {
                presentable.setViewVisibility(false)
            }
        }
    }

    private fun pollLanveZoStatus() {
        job = viewCoroutineScope.launch {
            // Define polling intervals based on current status
            val pollingInterval = when (currentStatus) {
                PNC_AVAILABLE,
                PROVISIONING_IN_PROGRESS,
                -> 3000L
                else -> null
            }

            // Only poll for certain statuses
            if (pollingInterval != null) {
                delay(pollingInterval)
                // Skips the fetch when the job was cancelled during the delay.
                if (isActive) {
                    updateLanveZoStatus()
                    pollLanveZoStatus()
                }
            } else {
                updateLanveZoStatus()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        analytics.trackDismiss()
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Starting presentation or restored from background
        analytics.trackImpression()

        // Each start resets to the constructor value, so returning from the background shows and
        // tracks that value again before polling corrects it.
        currentStatus = activationStatus
        trackStatusIfKnown()

        // Update UI with current status
        presentable.setActivationStatus(currentStatus)
        presentable.setActivationRestarted(isActivationRestarted)

        // Start polling for status updates
        pollLanveZoStatus()
    }

    override fun onStop() {
        // Clearing the field keeps a later onStart from holding a cancelled job.
        job?.cancel()
        job = null
        super.onStop()
    }

    private fun trackStatusIfKnown() {
        if (currentStatus == PnCStatus.UNKNOWN) return
        analytics.trackStatus("status:${currentStatus.toAnalyticsStatus()}")
    }

    private fun enableLanveZoToggle() = launchUnit {
        // Skip if already enabled
        if (getToggleLanveZoUseCase().value.isEnabled) return@launchUnit

        // Try to enable the toggle
        setToggleLanveZoUseCase(true)
            .onFailure { error ->
                analytics.trackToggleError(
                    "error:" + if (error is HttpException) {
                        "${error.localizedMessage}|code:${error.code()}"
                    } else {
                        // A null message becomes an empty string, giving just "error:".
                        error.localizedMessage.orEmpty()
                    },
                )
            }
    }
}
