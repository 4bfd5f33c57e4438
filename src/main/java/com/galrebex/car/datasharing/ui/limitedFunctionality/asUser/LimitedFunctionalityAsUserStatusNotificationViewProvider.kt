/*
 * Renders the status notification for DataSharingStatus.LimitedFunctionalityAsUser by wrapping
 * LimitedFunctionalityAsUserStatusNotification in a ParchComposable tied to its navigation
 * destination. The status's KClass goes to the base constructor, so this provider is typed to that
 * one status.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.asUser

import androidx.compose.runtime.Composable

import com.galrebex.navigation.destinations.datasharing.LimitedFunctionalityAsUserStatusNotificationDestination
import com.galrebex.parch.composable.ParchComposable

import statusnotification.StatusNotificationViewProvider

import status.DataSharingStatus

class LimitedFunctionalityAsUserStatusNotificationViewProvider : StatusNotificationViewProvider<DataSharingStatus.LimitedFunctionalityAsUser>(
    DataSharingStatus.LimitedFunctionalityAsUser::class,
) {
    @Composable
    override fun StatusNotificationView(
        state: DataSharingStatus.LimitedFunctionalityAsUser,
    ) {
        // Shows the content inside a Koin scope bound to the destination.
        ParchComposable(
            destination = LimitedFunctionalityAsUserStatusNotificationDestination,
            content = { LimitedFunctionalityAsUserStatusNotification() },
        )
    }
}
