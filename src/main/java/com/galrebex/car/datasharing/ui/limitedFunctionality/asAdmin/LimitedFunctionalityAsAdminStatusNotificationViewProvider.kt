/*
 * Draws the status notification for the LimitedFunctionalityAsAdmin data-sharing status by placing
 * a SelectableCar inside a ParchComposable tied to this notification's navigation destination.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.asAdmin

import androidx.compose.runtime.Composable
import com.galrebex.navigation.destinations.datasharing.LimitedFunctionalityAsAdminStatusNotificationDestination
import com.galrebex.parch.composable.ParchComposable
import status.DataSharingStatus.LimitedFunctionalityAsAdmin
import statusview.SingleStatusViewProvider

/**
 * The class handed to the base constructor is the same type as the generic argument and as the
 * state that StatusNotificationView receives.
 */
class LimitedFunctionalityAsAdminStatusNotificationViewProvider :
    SingleStatusViewProvider<LimitedFunctionalityAsAdmin>(LimitedFunctionalityAsAdmin::class) {

    @Composable
    override fun StatusNotificationView(
        state: LimitedFunctionalityAsAdmin,
    ) {
        ParchComposable<LimitedFunctionalityAsAdminStatusNotificationDestination>(destination = LimitedFunctionalityAsAdminStatusNotificationDestination) {
            SelectableCar()
        }
    }
}
