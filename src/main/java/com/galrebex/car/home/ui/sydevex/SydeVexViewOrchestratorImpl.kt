/*
 * Drives the home screen for one car, identified by vin, by turning use-case results into calls on
 * presentable and navigation. onStart kicks off every presenter step, most of them inside blocks
 * passed to the base class's launch, and starts watching the OTA installation state. When that
 * state reaches Complete and the completion has not yet been shown, the watching job is cancelled
 * and the completed screen opens. jobsByVin holds that job per car between onStart and onStop, and
 * onStop cancels and removes it.
 */
package com.galrebex.car.home.ui.sydevex

import com.galrebex.car.home.ui.sydevex.layout.CarPosition
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.VersionCheck
import com.galrebex.car.software.domain.ota.installation.InstallationState
import com.galrebex.car.software.domain.ota.installation.InstallationStateProvider
import com.galrebex.car.software.domain.ota.installation.IsOtaUpdateInProgress
import com.galrebex.car.software.domain.ota.installation.VinListener
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.permissions.domain.entity.PermissionType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.ConnectedServicesUseCase
import com.galrebex.subscriptions.ui.connectedservices.ConnectedServicesBannerReminderUseCase
import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class SydeVexViewOrchestratorImpl(
    private val vin: String,
    private val presentable: SydeVexContract.SydeVexActions,
    private val navigation: SydeVexNavigator,
    private val analytics: SydeVexAnalytics,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val retrieveOtaInstallationStatusUseCase: InstallationStateProvider,
    private val retrieveOtaCompleteShownStatusUseCase: IsOtaUpdateInProgress,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    private val isCarNotLinkedUseCase: (vin: String) -> Flow<Boolean>,
    private val buildVersionProvider: VersionCheck,
    private val showPermissionsUseCase: (PermissionType) -> Boolean,
    private val supportsCoDevUseCase: suspend () -> Boolean,
    private val connectedServicesBannerReminderUseCase: ConnectedServicesBannerReminderUseCase,
    private val cancelOtaUpdateStatusUseCase: VinListener,
    private val isVocSubscriptionExpiredUseCase: ConnectedServicesUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), SydeVexView {

    override fun showCarPosition(carPosition: CarPosition) {
        presentable.setCarPosition(carPosition)
    }

    private fun presentCar() {
        launch {
            // Only a successful result reaches the view; a failure leaves the shown car unchanged.
            getCarInformationUseCase(vin).onSuccess {
                presentable.updateCar(it)
            }
        }
    }

    /**
     * Navigates to the OTA update completed screen, unless the completion has already been shown for this car.
     */
    fun onOtaUpdateStatusCompleted() {
        launch {
            if (!retrieveOtaCompleteShownStatusUseCase(Vin(vin))) {
                // Cancelling before navigating stops the observer from reacting to a later
                // Complete state and opening the completed screen a second time.
                cancelVinJob(Vin(vin))
                navigation.navigateToOtaUpdateCompleted(vin)
            }
        }
    }

    fun presentCoDevButtonAvailability() {
        launch {
            presentable.setRemoteAvailable(supportsCoDevUseCase())
        }
    }

    override fun showContent() {
        navigation.navigateToConnectedServicesDetail(vin)
    }

    fun presentConnectedServicesBanner() {
        launch {
            val shouldShowBanner = connectedServicesBannerReminderUseCase.shouldShowBannerReminder(vin)
            presentable.setCodevAvailable(shouldShowBanner)
        }
    }

    fun presentCarOffline() {
        // This runs without launch, so the use case is called directly and its result goes
        // straight to the view.
        presentable.setOffline(isCarOfflineUseCase(vin))
    }

    fun presentCarNotLinked() {
        // The view gets the Flow itself and is left to collect later changes in linking status.
        presentable.setWaitingForLinking(isCarNotLinkedUseCase(vin))
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // None of these steps reads another's result, so the order here only sets the order in
        // which they start.
        presentCar()
        observeOtaUpdates()
        presentCarOffline()
        presentCarNotLinked()
        maybeShowNotificationsPrompt()
        presentCoDevButtonAvailability()
        presentConnectedServicesBanner()
        presentSubscriptionExpired()
    }

    override fun onStop() {
        super.onStop()
        // Removing the job here lets the next onStart's computeIfAbsent register a new observer
        // instead of finding the old, cancelled one.
        cancelVinJob(Vin(vin))
        cancelOtaUpdateStatusUseCase.onVinChanged(Vin(vin))
    }

    fun presentSubscriptionExpired() {
        launch {
            presentable.setExpired(isVocSubscriptionExpiredUseCase(vin))
        }
    }

    // Cancels and forgets the OTA observation job of the given car.
    private fun cancelVinJob(vin: Vin) {
        this.jobsByVin[vin]?.cancel()
        this.jobsByVin.remove(vin)
    }

    /**
     * Check if notification permission is needed and then show the prompt.
     */
    fun maybeShowNotificationsPrompt() {
        // Both conditions must hold, and with short-circuit && the permission check is skipped
        // entirely when the version check fails.
        if (buildVersionProvider.isAndroid13OrNewer() &&
            showPermissionsUseCase(PermissionType.Notifications)
        ) {
            navigation.navigateToNotificationPermissions()
        }
    }

    /**
     * The synchronized wrapper makes each put or remove, whether from launched blocks or from
     * onStop, act on the map one at a time; LinkedHashMap keeps insertion order.
     */
    private val jobsByVin = Collections.synchronizedMap<Vin, Job>(LinkedHashMap<Vin, Job>())

    fun observeOtaUpdates() {
        launch {
            val otaStatusFlow = retrieveOtaInstallationStatusUseCase.observeState(Vin(vin))
            // The view receives the same flow that the completion watcher below observes.
            presentable.updateOtaStatus(otaStatusFlow)

            // The lambda runs only when no job is stored for this car, so repeated calls without
            // an onStop in between keep the first observer and start no second one, while the flow
            // is still handed to the view each time.
            jobsByVin.computeIfAbsent(Vin(vin)) {
                otaStatusFlow.observe { downloadInstallStateV2 ->
                    if (downloadInstallStateV2 is InstallationState.Complete) {
                        // Every Complete emission triggers the already-shown check; all other
                        // states are ignored.
                        onOtaUpdateStatusCompleted()
                    }
                }
            }
        }
    }

    override fun showEmptyState() {
        // The tap is recorded before navigation leaves the screen.
        analytics.trackCodevButtonTap()
        navigation.navigateToCoDevView()
    }
}
