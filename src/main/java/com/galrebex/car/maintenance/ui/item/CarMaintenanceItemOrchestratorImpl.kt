/*
 * Orchestrates the maintenance item behind the card. On start it launches two jobs: one pushes the
 * service-and-warnings status flow into the presentable actions, and one pushes the subscription
 * and data-sharing state. The maintenance status is only set when the feature-flag checker passes.
 * A card click records an analytics tap and then opens maintenance for the same vin.
 */
package com.galrebex.car.maintenance.ui.item

import com.galrebex.car.datasharing.domain.usecase.GetDataSharingStateUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import maintenance.message.MaintenanceViewModel.MaintenanceActions
import app.maintenance.model.MaintenanceStatus

internal class CarMaintenanceItemOrchestratorImpl(
    private val vin: Vin,
    private val presentable: MaintenanceActions,
    private val navigation: CarMaintenanceItemNavigator,
    private val analytics: CarMaintenanceItemAnalytics,
    private val supportsMaintenanceInCarTabFeatureFlag: HasConfigurationChecker,
    private val getServiceAndWarningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
    private val getSubscriptionAndDataSharingUseCase: GetDataSharingStateUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), CarMaintenanceItemOrchestrator {
    private fun presentSubscriptionAndDataSharingStatus() {
        launchUnit {
            // The data-sharing lookup takes the whole Vin object, whereas the maintenance lookup
            // is given only its string value.
            presentable.setSubscriptionAndDataSharing(getSubscriptionAndDataSharingUseCase(vin))
        }
    }

    private fun presentMaintenanceItem() {
        launchUnit {
            // The flag is checked inside the launched block. When it returns false,
            // setMaintenanceStatus is never called, and the status flow is not requested at all.
            if (supportsMaintenanceInCarTabFeatureFlag()) {
                presentable.setMaintenanceStatus(getServiceAndWarningsUseCase(vin.value))
            }
        }
    }

    override fun onStart() {
        // The base start runs first, then both present calls launch their own blocks, maintenance
        // first.
        super.onStart()
        presentMaintenanceItem()
        presentSubscriptionAndDataSharingStatus()
    }

    override fun onCarMaintenanceClick() {
        // The tap is recorded before navigation, so it is tracked even if openMaintenance fails.
        analytics.trackTap()
        navigation.openMaintenance(vin)
    }
}
