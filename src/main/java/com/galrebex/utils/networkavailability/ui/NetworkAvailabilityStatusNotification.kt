/*
 * Turns the network-availability flag into an optional status item. While online there is no item.
 * While offline there is one high-priority NoInternet item. render draws any item as a warning
 * with the no-internet header text. It never reads the item's fields, so its output does not
 * depend on the item.
 */
package com.galrebex.utils.networkavailability.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.notifications3.StatusContent
import app.notifications3.StatusLevel
import app.notifications3.StatusNotification
import app.resources2.StringResourceIds
import app.statusnotification2.StatusNotificationView
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import flags.FlagProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NetworkAvailabilityStatusNotification(
    private val networkAvailability: FlagProvider,
) : StatusNotificationView<StatusNotificationState> {

    override suspend fun observe(): Flow<StatusNotificationState?> {
        return networkAvailability
            .observeFlag()
            .map { hasNetwork ->
                if (hasNetwork) {
                    // Null means nothing is shown, so going back online clears the warning.
                    null
                } else {
                    StatusNotificationState.NoInternet(
                        priority = StatusNotificationPriority.High,
                    )
                }
            }
    }

    @Composable
    override fun render(item: StatusNotificationState) {
        StatusNotification(
            severity = StatusLevel.Warning(),
            type = StatusContent.Default(
                title = stringResource(StringResourceIds.global_noInternet_header_info)
            )
        )
    }
}
