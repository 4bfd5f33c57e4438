package com.galrebex.car.software.ui.statusnotification

import androidx.compose.runtime.Composable
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import components.StatusBanner
import app.notifications3.StatusContent
import app.notifications3.StatusLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import androidx.compose.ui.res.stringResource
import statusnotification.StatusNotification
import app.resources2.StringResourceIds
import app.session.VinFlowSupplier

/**
 * Shows an informational banner while an OTA update is installing on the selected vehicle.
 */
class OtaUpdateInProgressStatusNotification(
    private val getSelectedVin: VinFlowSupplier,
    private val getIsOtaUpdateInProgressUseCase: GetIsOtaUpdateInProgressUseCase,
) : StatusNotification<StatusNotificationState> {

    override suspend fun produceState(): Flow<StatusNotificationState?> {
        // distinctUntilChanged skips resubscribing when the same VIN is re-emitted; flatMapLatest
        // cancels the previous vehicle's observation, so switching VIN never shows the old
        // vehicle's progress.
        return getSelectedVin()
            .distinctUntilChanged()
            .flatMapLatest { vin -> getIsOtaUpdateInProgressUseCase.observeInProgress(vin) }
            .map { inProgress ->
                if (inProgress) {
                    StatusNotificationState.OtaUpdateInProgress(StatusNotificationPriority.Medium)
                } else {
                    // Null means no banner; StatusNotificationView renders nothing for it.
                    null
                }
            }
    }

    @Composable
    override fun StatusNotificationView(item: StatusNotificationState?) {
        when (item) {
            null -> Unit
            is StatusNotificationState.OtaUpdateInProgress -> {
                StatusBanner(
                    level = StatusLevel.InformationLevel(),
                    content = StatusContent.DefaultContent(
                        title = stringResource(
                            StringResourceIds.status_ota_installing_software,
                        ),
                    ),
                )
            }
        }
    }
}
