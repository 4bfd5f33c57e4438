/*
 * Fills a car-software list item for one vehicle when it starts, with several independent
 * coroutines that each fetch or collect one kind of data and hand it to the presentable. The
 * software-info flow also records whether an install is pending. A click reads that flag and the
 * remote-install setting to pick a navigation target. Until the flow's first emission the flag is
 * false, so an early click opens the software screen unless remote install is enabled.
 */
package com.galrebex.car.software.ui.cartab.item

import com.galrebex.car.software.ui.item.CarSoftwareItemContract.CarSoftwareItemPresentable
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.car.software.domain.ota.discovery.GetOtaSoftwareInfoStateFlow
import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesAvailableUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import otaschedule.IsOtaRemoteInstallScheduleEnabledUseCase
import otastatus.GetOtaSoftwareStatusUseCase

class CarSoftwareItemOrchestratorImpl(
    private val vin: Vin,
    private val presentable: CarSoftwareItemPresentable,
    private val navigation: ConsentNavigation,
    private val analytics: CarSoftwareItemAnalytics,
    private val carInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val isOtaRemoteInstallScheduleEnabledUseCase: IsOtaRemoteInstallScheduleEnabledUseCase,
    private val getOtaSwInfoStateFlow: GetOtaSoftwareInfoStateFlow,
    private val getOtaSoftwareStatusUseCase: GetOtaSoftwareStatusUseCase,
    private val carSoftwareReleaseNotesAvailableUseCase: CarSoftwareReleaseNotesAvailableUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), CarSoftwareItemAction {
    /**
     * Written on each distinct software-info emission and read only when the item is clicked.
     */
    private var installPending = false

    override fun onStart() {
        super.onStart()
        presentCarInformation(vin)
        presentSoftwareReleaseNotesItem(vin)
        presentOtaSwInfo(vin)
        presentOtaInstallationScheduled(vin)
        presentOtaRemoteInstallationAndScheduleSupported(vin)
    }

    fun presentCarInformation(vin: Vin) {
        // The use case's result goes straight to the presentable; nothing is launched or collected
        // here.
        presentable.showCarInformation(carInformationFlowUseCase.execute(vin))
    }

    fun presentOtaInstallationScheduled(vin: Vin) {
        launch {
            getOtaSoftwareStatusUseCase.execute(vin).collect {
                presentable.showScheduledInstall(it)
            }
        }
    }

    fun presentOtaRemoteInstallationAndScheduleSupported(vin: Vin) {
        launch {
            presentable.showRemoteInstallAndScheduleSupported(isOtaRemoteInstallScheduleEnabledUseCase.execute(vin))
        }
    }

    fun presentSoftwareReleaseNotesItem(vin: Vin) {
        launch {
            // On a failed result nothing is shown for release notes.
            carSoftwareReleaseNotesAvailableUseCase(vin).onSuccess {
                presentable.showReleaseNotesItem(it)
            }
        }
    }

    private fun presentOtaSwInfo(vin: Vin) {
        launch {
            // distinctUntilChanged drops consecutive equal emissions, so the flag and the view
            // update only when the info changes.
            getOtaSwInfoStateFlow.execute(vin).distinctUntilChanged().collect {
                installPending = isReadyToInstall(it.state)

                presentable.showSwInfo(it)
            }
        }
    }

    override fun onCarSoftwareClicked() {
        launch {
            analytics.trackCarSoftwareClicked()

            when {
                // Remote-install support is fetched again on every click and wins over a pending
                // install; with both true, the remote-install screen opens.
                isOtaRemoteInstallScheduleEnabledUseCase.execute(vin) -> navigation.navigateToRemoteInstall(vin)
                installPending -> navigation.navigateToSchedule(vin)
                else -> navigation.navigateToSoftware(vin)
            }
        }
    }

    /**
     * Only these two states mark an install as pending; every other state clears the flag.
     */
    private fun isReadyToInstall(state: CarSoftwareState): Boolean =
        state == CarSoftwareState.DOWNLOAD_COMPLETED || state == CarSoftwareState.INSTALLATION_DEFERRED
}
