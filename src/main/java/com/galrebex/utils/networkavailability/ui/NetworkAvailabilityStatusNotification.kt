package com.galrebex.utils.networkavailability.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.notifications3.StatusContent
import app.notifications3.StatusLevel
import app.notifications3.WarningUtilityStatusNotification
import app.resources2.StringResourceIds
import app.statusnotification2.StatusNotification
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import flags.FlagProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NetworkAvailabilityStatusNotification(
    private val networkAvailability: FlagProvider,
) : StatusNotification<StatusNotificationState> {

    /**
     * A null state means no notification. Every offline value maps to NoInternet at High priority.
     */
    override suspend fun produceState(): Flow<StatusNotificationState?> {
        return networkAvailability
            .observeFlag()
            .map { hasNetwork ->
                if (hasNetwork) {
                    // Being online clears any shown notification.
                    null
                } else {
                    StatusNotificationState.NoInternet(
                        priority = StatusNotificationPriority.High,
                    )
                }
            }
    }

    @Composable
    override fun StatusNotificationView(state: StatusNotificationState?) {
        // Draws nothing while online.
        if (state == null) return
        WarningUtilityStatusNotification(
            level = StatusLevel.WarningLevel2(timeStampVisible = false),
            content = StatusContent.DefaultContent(
                message = stringResource(StringResourceIds.global_noInternet_header_info)
            )
        )
    }
}
