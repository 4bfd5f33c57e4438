/*
 * Feeds the car maintenance banner and handles what the user does with it. On start it launches
 * three separate jobs that give the presenter a maintenance status flow (only when the
 * configuration check passes), the data sharing state for this vin, and the ids of widgets already
 * dismissed. Dismissals and banner actions come back through the other overrides and are turned
 * into a recorded dismissal or a navigation.
 */
package com.galrebex.car.maintenance.ui.banner

import com.galrebex.car.datasharing.domain.usecase.GetDataSharingStateUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.utils.statuswidget.domain.entity.StatusWidgetPriorityLevel
import com.galrebex.utils.statuswidget.domain.usecase.DismissStatusWidgetUseCase
import com.galrebex.utils.statuswidget.domain.usecase.GetStatusWidgetIdsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.maintenance.model.MaintenanceStatus

class CarMaintenanceBannerOrchestratorImpl(
    private val vin: Vin,
    private val presentable: CarMaintenanceBannerContract.BannerStatusSink,
    private val navigation: CarMaintenanceBannerNavigation,
    private val supportsMaintenanceInCarTabFeatureFlag: HasConfigurationChecker,
    private val getServiceAndWarningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
    private val getSubscriptionAndDataSharingUseCase: GetDataSharingStateUseCase,
    private val dismissStatusWidgetUseCase: DismissStatusWidgetUseCase,
    private val getDismissedStatusWidgetIdsUseCase: GetStatusWidgetIdsUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
    CarMaintenanceBannerOrchestrator {
    override fun onStart() {
        super.onStart()
        presentMaintenanceItem()
        presentSubscriptionAndDataSharingStatus()
        presentDismissedStatusWidgetIds()
    }

    override fun onBannerDismiss(bannersData: CarMaintenanceBannerData) {
        launchUnit {
            dismissStatusWidgetUseCase.dismiss(
                bannersData.id,
                when (bannersData.warningLevel) {
                    WarningLevel.NORMAL -> StatusWidgetPriorityLevel.Information
                    WarningLevel.WARNING -> StatusWidgetPriorityLevel.Warning
                    WarningLevel.CRITICAL -> StatusWidgetPriorityLevel.Critical
                },
            )
        }
    }

    fun presentDismissedStatusWidgetIds() {
        launchUnit {
            presentable.setDismissedStatusWidgetIds(
                getDismissedStatusWidgetIdsUseCase(),
            )
        }
    }

    override fun performAction(action: BannerAction) {
        // NoAction still navigates: it opens the maintenance screen for this vin, while
        // BookNowAction opens service booking without any vin.
        when (action) {
            BannerAction.NoAction -> {
                navigation.navigateToMaintenance(vin)
            }
            BannerAction.BookNowAction -> {
                navigation.navigateToServiceBooking()
            }
        }
    }

    fun presentMaintenanceItem() {
        launchUnit {
            // The check runs again on every start; when it returns false, setMaintenanceStatus is
            // not called at all.
            if (supportsMaintenanceInCarTabFeatureFlag()) {
                presentable.setMaintenanceStatus(
                    getServiceAndWarningsUseCase(vin.value),
                )
            }
        }
    }

    fun presentSubscriptionAndDataSharingStatus() {
        launchUnit {
            presentable.setSubscriptionAndDataSharing(
                getSubscriptionAndDataSharingUseCase(vin),
            )
        }
    }
}
