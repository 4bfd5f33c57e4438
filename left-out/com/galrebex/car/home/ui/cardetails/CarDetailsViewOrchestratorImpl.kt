/*
 * Drives the car details screen for a single VIN. When the screen starts, it loads car data,
 * status flags and feature checks, and hands each result to the presentable. Most loads run in
 * coroutines started through the base orchestrator's launch on the view scope, and stream-backed
 * values are observed so the view keeps updating. User actions such as back, settings and closing
 * the tooltip go to analytics and navigation. The tooltip's visibility is tied to a per-VIN
 * climate onboarding flag that closing the tooltip sets.
 */
package com.galrebex.car.home.ui.cardetails

import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.car.soldero.domain.usecase.SupportsSoldeRoReworkUseCase
import com.galrebex.car.locator.domain.usecase.BuildVersionProvider
import com.galrebex.car.range.domain.usecase.GetCarRangeUseCase
import com.galrebex.car.software.domain.ota.installation.OtaInstallationStatus
import com.galrebex.car.software.domain.ota.installation.RetrieveOtaCompleteShownStatusUseCase
import com.galrebex.car.software.domain.ota.installation.RetrieveOtaInstallationStatusUseCase
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.domain.home.usecase.IsCarClimateOnboardingShownUseCase
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.domain.home.usecase.SetCarClimateOnboardingShownUseCase
import com.galrebex.permissions.domain.entity.PermissionType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.ui.connectedservices.ConnectedServicesBannerReminderUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach

class CarDetailsViewOrchestratorImpl(
    private val vin: String,
    private val presentable: CarDetailsContract.CarDetailsPresentable,
    private val navigation: CarDetailsNavigation,
    private val analytics: CarDetailsAnalytics,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val supportsOtaImprovements: suspend () -> Boolean,
    private val retrieveOtaInstallationStatusUseCase: RetrieveOtaInstallationStatusUseCase,
    private val retrieveOtaCompleteShownStatusUseCase: RetrieveOtaCompleteShownStatusUseCase,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    private val getCarStateUseCase: GetCarStateUseCase,
    private val buildVersionProvider: BuildVersionProvider,
    private val showPermissionsUseCase: (PermissionType) -> Boolean,
    private val getCarRangeUseCase: GetCarRangeUseCase,
    private val supportsSoldeRoReworkUseCase: SupportsSoldeRoReworkUseCase,
    private val supportsCoDevUseCase: suspend () -> Boolean,
    private val supportsClimateAndERSHighlights: suspend () -> Boolean,
    private val setCarClimateOnboardingShownUseCase: SetCarClimateOnboardingShownUseCase,
    private val isCarClimateOnboardingShownUseCase: IsCarClimateOnboardingShownUseCase,
    private val connectedServicesBannerReminderUseCase: ConnectedServicesBannerReminderUseCase,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), CarDetailsOrchestrator {

    /**
     * Both true and false are passed on, so the view is told either way whether the CoDev button
     * is available.
     */
    private fun presentCoDevButtonAvailability() {
        launch {
            presentable.setCoDevButtonAvailable(supportsCoDevUseCase.invoke())
        }
    }

    /**
     * Only shows the banner. Nothing here hides it again when the reminder check returns false.
     */
    private fun presentConnectedServicesBanner() {
        launch {
            if (connectedServicesBannerReminderUseCase.shouldShowReminder(vin)) {
                presentable.showConnectedServicesBanner()
            }
        }
    }

    /**
     * Opens the OTA complete screen only while the shown status for this VIN is false. This method
     * never sets that status itself.
     */
    private suspend fun onOtaUpdateStatusCompleted() {
        val shownOtaComplete = retrieveOtaCompleteShownStatusUseCase(vin)
        if (!shownOtaComplete) {
            navigation.navigateToOtaComplete(vin)
        }
    }

    /**
     * Not launched, unlike the other loads, so the offline status is presented immediately inside
     * onStart.
     */
    private fun presentCarOfflineStatus() {
        presentable.showCarOfflineStatus(isCarOfflineUseCase.invoke(vin))
    }

    override fun onBackPressed() {
        analytics.trackBackPressed()
        navigation.navigateBack()
    }

    /**
     * Thanks to && short-circuiting, showPermissionsUseCase is only asked when the build version
     * needs the notification permission.
     */
    private fun requestNotificationPermission() {
        if (buildVersionProvider.requiresNotificationPermission() &&
            showPermissionsUseCase.invoke(PermissionType.Notifications)
        ) {
            navigation.navigateToNotificationPermission()
        }
    }

    /**
     * Two gates come before observing. The climate and ERS highlight feature must be on, and the
     * VIN must support the SoldeRo rework; a failed Result counts as unsupported through
     * getOrDefault(false). If either gate fails, the tooltip is left untouched rather than hidden.
     */
    private fun updateTooltip() {
        launch {
            if (!supportsClimateAndERSHighlights.invoke()) {
                return@launch
            }

            val supportsSoldeRoRework = supportsSoldeRoReworkUseCase.invoke(vin).getOrDefault(false)
            if (!supportsSoldeRoRework) {
                return@launch
            }

            // The tooltip stays visible until the climate onboarding has been shown.
            isCarClimateOnboardingShownUseCase.invoke(vin).observe { climateOnboardingShown ->
                presentable.setTooltipVisible(!climateOnboardingShown)
            }
        }
    }

    override fun onCarSettingsClicked() {
        navigation.navigateToCarSettings(vin)
    }

    override fun updateCarPosition(carPosition: CarPosition) {
        presentable.updateCarPosition(carPosition)
    }

    /**
     * A failed Result is dropped silently, so no car information is shown and no error is
     * reported.
     */
    private fun presentCar() {
        launch {
            val carInformation = getCarInformationUseCase.invoke(vin)
            if (carInformation.isSuccess) {
                presentable.showCarInformation(carInformation.getOrThrow())
            }
        }
    }

    /**
     * The base onStart runs first, then the screen view is tracked. After that, offline status and
     * the notification permission check run synchronously, while the other loads are only launched
     * here.
     */
    override fun onStart() {
        super.onStart()

        analytics.trackScreenView()

        presentCar()
        listenOtaUpdates()
        presentCarOfflineStatus()
        presentCarState()
        presentCarRange()
        requestNotificationPermission()
        presentCoDevButtonAvailability()
        updateTooltip()
        presentConnectedServicesBanner()
    }

    /**
     * The onboarding flag is set before updateTooltip runs again, so the new observation sees it
     * as shown and hides the tooltip. For example, a stored false becomes true, and
     * setTooltipVisible gets false.
     */
    override fun onTooltipClosed() {
        launch {
            analytics.trackTooltipClosed()
            setCarClimateOnboardingShownUseCase.invoke(vin)
            updateTooltip()
        }
    }

    /**
     * Each range value the flow emits is forwarded to the view as it arrives.
     */
    private fun presentCarRange() {
        launch {
            val carRangeFlow = getCarRangeUseCase.invoke(vin)
            carRangeFlow.observe { carRange ->
                presentable.showCarRange(carRange)
            }
        }
    }

    private fun presentCarState() {
        launch {
            getCarStateUseCase.invoke(vin).observe {
                presentable.showCarState(it)
            }
        }
    }

    /**
     * The status flow is passed to the presentable with an onEach side effect. Because onEach is
     * lazy, the completion check only runs while the presentable collects that flow, and it runs
     * once for every Completed emission.
     */
    private fun listenOtaUpdates() {
        launch {
            if (supportsOtaImprovements()) {
                presentable.showOtaInstallationStatus(
                    retrieveOtaInstallationStatusUseCase(
                        vin,
                    ).onEach {
                        if (it is OtaInstallationStatus.Completed) {
                            onOtaUpdateStatusCompleted()
                        }
                    },
                )
            }
        }
    }
}
