/*
 * Drives the car software status banner for one vehicle. On start it streams OTA software info to
 * the presentable, publishes the banner's widget id and loads the dismissed widget ids. Click and
 * dismiss each launch a coroutine in the base orchestrator's scope. The OTA stream keeps a
 * readiness flag current, and the click handler reads that flag to pick where to navigate.
 */
package com.galrebex.car.software.ui.cartab.banner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.car.software.domain.ota.discovery.GetOtaSoftwareInfoStateFlow
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.utils.statuswidget.domain.entity.StatusWidgetPriorityLevel
import com.galrebex.utils.statuswidget.domain.usecase.DismissStatusWidgetUseCase
import com.galrebex.utils.statuswidget.domain.usecase.GetDismissedStatusWidgetIdsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import remoteinstall.IsOtaRemoteInstallScheduleEnabledUseCase

public class CarSoftwareBannerOrchestratorImpl(
    private val vin: Vin,
    private val presentable: CarSoftwareBannerContract.StatusWidgetPresentable,
    private val navigation: BannerNavigation,
    private val getOtaSwInfoStateFlow: GetOtaSoftwareInfoStateFlow,
    private val dismissStatusWidgetUseCase: DismissStatusWidgetUseCase,
    private val getDismissedStatusWidgetIdsUseCase: GetDismissedStatusWidgetIdsUseCase,
    private val isOtaRemoteInstallScheduleEnabledUseCase: IsOtaRemoteInstallScheduleEnabledUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
    CarSoftwareBannerActions {
    /**
     * Set by the collector in presentOtaSwInfo and read by onClick. It stays false until the first
     * non-null state arrives, so an early click goes to the car software screen.
     */
    private var downloadReady = false

    override fun onStart() {
        super.onStart()

        presentOtaSwInfo(vin)
        presentStatusWidget()
        presentDismissedStatusWidgetIds()
    }

    override fun onClick() {
        launch {
            // An enabled install schedule wins over download readiness, even when the download is
            // ready.
            if (isOtaRemoteInstallScheduleEnabledUseCase.invoke(vin)) {
                navigation.navigateToInstallSchedule(vin)
            } else if (downloadReady) {
                navigation.navigateToInstall(vin)
            } else {
                navigation.navigateToCarSoftware(vin)
            }
        }
    }

    override fun onDismiss() {
        launch {
            // Uses the same id that presentStatusWidget publishes, so the dismissal matches the
            // shown widget.
            dismissStatusWidgetUseCase.invoke(
                buildStatusWidgetId(),
                StatusWidgetPriorityLevel.Information,
            )
        }
    }

    fun presentOtaSwInfo(vin: Vin) {
        launch {
            // Null emissions are skipped, which leaves the flag and the presented info unchanged.
            // The flag is updated before presenting, so by the time new info is shown, a click
            // already routes by that state.
            getOtaSwInfoStateFlow.invoke(vin).filterNotNull().collect {
                downloadReady = it.state.isReadyForInstall()
                presentable.presentOtaSwInfo(it)
            }
        }
    }

    /**
     * Only these two states count as ready; any other state clears the flag on the next emission.
     */
    private fun CarSoftwareState.isReadyForInstall() =
        this == CarSoftwareState.DOWNLOAD_COMPLETED || this == CarSoftwareState.INSTALLATION_DEFERRED

    private fun presentStatusWidget() {
        presentable.presentStatusWidgetId(buildStatusWidgetId())
    }

    private fun presentDismissedStatusWidgetIds() {
        launch {
            presentable.presentDismissedStatusWidgetIds(getDismissedStatusWidgetIdsUseCase())
        }
    }

    /**
     * Built from the Vin's string form plus the constant, for example
     * "<vin>:CarSoftwareStatusWidget", so each vehicle gets its own banner id.
     */
    private fun buildStatusWidgetId() = "$vin:$CAR_SOFTWARE_STATUS_WIDGET"

    private companion object {
        private const val CAR_SOFTWARE_STATUS_WIDGET = "CarSoftwareStatusWidget"
    }
}
