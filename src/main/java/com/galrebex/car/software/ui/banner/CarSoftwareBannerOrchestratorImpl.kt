/*
 * Drives the car software banner for one VIN. On start it begins collecting OTA software info into
 * the presentable and loads the dismissed widget ids. The collected state sets a flag that onClick
 * later reads to choose a destination. onDismiss records the dismissal under a VIN-scoped widget
 * id, the same id that is passed to the presentable on start.
 */
package com.galrebex.car.software.ui.banner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.utils.statuswidget.domain.entity.StatusWidgetPriorityLevel
import com.galrebex.utils.statuswidget.domain.usecase.DismissStatusWidgetUseCase
import com.galrebex.utils.statuswidget.domain.usecase.GetStatusWidgetIdsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import otainfo.GetOtaSwInfoStateFlow
import information.vin.VinPredicate

internal class CarSoftwareBannerOrchestratorImpl(
    private val vin: Vin,
    private val presentable: CarSoftwareNavigation.CarSoftwareBannerPresentable,
    private val navigation: CarSoftwareBannerNavigator,
    private val getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    private val dismissStatusWidgetUseCase: DismissStatusWidgetUseCase,
    private val getDismissedStatusWidgetIdsUseCase: GetStatusWidgetIdsUseCase,
    private val isOtaRemoteInstallScheduleEnabledUseCase: VinPredicate,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), CarSoftwareBannerPresenter {

    /**
     * Written by the OTA info collector and read by onClick; it stays false until the first
     * non-null emission arrives.
     */
    private var isInstallationDeferred = false

    override fun onClick() {
        launchUnit {
            val isScheduleEnabled = isOtaRemoteInstallScheduleEnabledUseCase(vin)
            // Order matters: an enabled schedule wins over a deferred install, and otherwise
            // release notes open. For example, with scheduling off and state DOWNLOAD_COMPLETED,
            // OTA updates open.
            when {
                isScheduleEnabled -> navigation.openSoftwareDetails(vin)
                isInstallationDeferred -> navigation.openOtaUpdates(vin)
                else -> navigation.openReleaseNotes(vin)
            }
        }
    }

    override fun onDismiss() {
        launchUnit {
            dismissStatusWidgetUseCase.dismiss(
                id = statusWidgetId,
                priority = StatusWidgetPriorityLevel.Information
            )
        }
    }

    override fun onStart() {
        super.onStart()
        presentOtaSwInfo(vin)
        presentStatusWidget()
        presentDismissedStatusWidgetIds()
    }

    private fun presentOtaSwInfo(vin: Vin) {
        launchUnit {
            getOtaSwInfoStateFlow(vin).filterNotNull().collect {
                // Null emissions are filtered out, so the flag keeps its last value while the flow
                // yields null.
                isInstallationDeferred = it.state.isReadyToInstall
                presentable.setOtaSwInfo(it)
            }
        }
    }

    private fun presentStatusWidget() {
        presentable.dismissStatusWidget(statusWidgetId)
    }

    private fun presentDismissedStatusWidgetIds() {
        launchUnit {
            val dismissedStatusWidgetIds = getDismissedStatusWidgetIdsUseCase()
            presentable.setDismissedStatusWidgetIds(dismissedStatusWidgetIds)
        }
    }

    /**
     * Built from the VIN's string form plus the tag, so dismissal and presenter calls share one
     * per-car id.
     */
    private val statusWidgetId: String get() = "$vin:$TAG"

    private val CarSoftwareState.isReadyToInstall: Boolean
        get() = this == CarSoftwareState.DOWNLOAD_COMPLETED ||
                this == CarSoftwareState.INSTALLATION_DEFERRED

    private companion object {
        const val TAG = "CarSoftwareStatusWidget"
    }
}
