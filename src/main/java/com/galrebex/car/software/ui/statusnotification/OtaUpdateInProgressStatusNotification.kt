package com.galrebex.car.software.ui.statusnotification

import androidx.compose.runtime.Composable
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import app.notifications3.StatusContent
import app.notifications3.StatusLevel
import app.notifications3.StatusNotification
import app.statusnotification2.StatusNotificationView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.session.VinFlowSupplier

/**
 * Shows an informational banner while an OTA update is installing on the selected vehicle.
 */
class OtaUpdateInProgressStatusNotification(
    private val getSelectedVin: VinFlowSupplier,
    private val getIsOtaUpdateInProgressUseCase: GetIsOtaUpdateInProgressUseCase,
) : StatusNotificationView<StatusNotificationState> {

    override suspend fun observe(): Flow<StatusNotificationState?> {
        // The selected VIN is a StateFlow, so a re-emitted VIN does not resubscribe; flatMapLatest
        // cancels the previous vehicle's observation, so switching VIN never shows the old
        // vehicle's progress. Without a selected car there is nothing to show.
        return getSelectedVin()
            .flatMapLatest { vin -> vin?.let { getIsOtaUpdateInProgressUseCase.observeInProgress(it) } ?: flowOf(false) }
            .map { inProgress ->
                if (inProgress) {
                    StatusNotificationState.OtaUpdateInProgress(StatusNotificationPriority.Medium)
                } else {
                    // Null means no banner.
                    null
                }
            }
    }

    @Composable
    override fun render(item: StatusNotificationState) {
        when (item) {
            is StatusNotificationState.OtaUpdateInProgress -> {
                StatusNotification(
                    severity = StatusLevel.Information(),
                    type = StatusContent.Default(
                        title = stringResource(
                            StringResourceIds.status_ota_installing_software,
                        ),
                    ),
                )
            }
        }
    }
}
