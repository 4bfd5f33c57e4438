/*
 * Drives the car software list item by pushing data to the presentable and routing taps to a
 * screen. onStart hands over a car information flow directly, then launches separate jobs for
 * release-note visibility, live OTA software state, an install timer and OTA support. The OTA
 * state job keeps readyToInstall current, and a tap later reads that flag to pick a destination.
 */
package com.galrebex.car.software.ui.item

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesAvailableUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import otainfo.GetOtaSwInfoStateFlow
import information.vin.VinPredicate

class CarSoftwareItemOrchestratorImpl
internal constructor(
    private val vin: Vin,
    private val presentable: CarSoftwareItemContract.CarSoftwareItemPresentable,
    private val navigation: CarSoftwareItemNavigation,
    private val analytics: CarSoftwareScreen,
    private val carInformationFlowUseCase: CarInformationFlowRepository,
    private val isOtaRemoteInstallScheduleEnabledUseCase: VinPredicate,
    private val getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    private val getOtaInstallTimer: OtaInstallTimerProvider,
    private val carSoftwareReleaseNotesAvailableUseCase: CarSoftwareReleaseNotesAvailableUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), CarSoftwareItemOrchestrator {

    // Set only by the OTA info collector and false until the first non-null state arrives, so an
    // early tap cannot open OTA updates.
    private var readyToInstall = false

    // True only for DOWNLOAD_COMPLETED or INSTALLATION_DEFERRED; every other state counts as not
    // ready to install.
    private val CarSoftwareState.isInstallPending
        get() =
            this ==
                CarSoftwareState.DOWNLOAD_COMPLETED ||
                this == CarSoftwareState.INSTALLATION_DEFERRED

    override fun onStart() {
        super.onStart()
        presentCarInformation(vin)
        presentSoftwareReleaseNotesItem(vin)
        presentOtaSwInfo(vin)
        presentOtaInstallationScheduled(vin)
        presentOtaRemoteInstallationAndScheduleSupported(vin)
    }

    private fun presentCarInformation(vin: Vin) {
        // The flow is passed uncollected, so the presentable decides when to collect it.
        presentable.showCarInformation(carInformationFlowUseCase.observeCarInformation(vin))
    }

    private fun presentOtaRemoteInstallationAndScheduleSupported(vin: Vin) {
        launchUnit {
            presentable.setOtaSupported(isOtaRemoteInstallScheduleEnabledUseCase(vin))
        }
    }

    private fun presentSoftwareReleaseNotesItem(vin: Vin) {
        launchUnit {
            // A failed result is ignored, leaving the item's visibility unchanged.
            carSoftwareReleaseNotesAvailableUseCase(vin).onSuccess {
                presentable.setVisible(it)
            }
        }
    }

    private fun presentOtaSwInfo(vin: Vin) {
        launchUnit {
            // Null emissions are dropped, so readyToInstall keeps its last value instead of being
            // reset.
            getOtaSwInfoStateFlow(vin).filterNotNull()
                .collect { otaSwInfo ->
                    readyToInstall = otaSwInfo.state.isInstallPending
                    presentable.showOtaSwInfo(otaSwInfo)
                }
        }
    }

    private fun presentOtaInstallationScheduled(vin: Vin) {
        launchUnit {
            // With remote scheduling disabled the timer is never observed and no timer is shown.
            if (isOtaRemoteInstallScheduleEnabledUseCase(vin)) {
                getOtaInstallTimer.observeTimer(vin)
                    .collect { presentable.showOtaInstallTimer(it) }
            }
        }
    }

    override fun onCarSoftwareClicked() {
        launchUnit {
            analytics.trackCarSoftwareTap()
            // Scheduling support is checked first. With DOWNLOAD_COMPLETED, a tap opens details
            // when scheduling is enabled, but opens OTA updates when it is disabled.
            if (isOtaRemoteInstallScheduleEnabledUseCase(vin)) {
                navigation.openCarSoftwareDetails(vin)
            } else if (readyToInstall) {
                navigation.openOtaUpdates(vin)
            } else {
                navigation.openReleaseNotes(vin)
            }
        }
    }
}
