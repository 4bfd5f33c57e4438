/*
 * Shows the status notification for the limited-functionality-enablable state by wrapping
 * LimitedFunctionalityEnablableNotificationView in ParchComposable for its navigation destination.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.enablable.notification

import androidx.compose.runtime.Composable
import com.galrebex.navigation.destinations.datasharing.LimitedFunctionalityEnablableNotificationDestination
import com.galrebex.parch.composable.ParchComposable
import statusnotification.StatusNotificationState
import viewprovider.ProtoMapper

/**
 * The KClass handed to ProtoMapper matches the generic argument, tying this provider to that
 * StatusNotificationState subtype.
 */
public class LimitedFunctionalityEnablableNotificationViewProvider :
    ProtoMapper<StatusNotificationState.LimitedFunctionalityEnablable>(
        StatusNotificationState.LimitedFunctionalityEnablable::class
    ) {
    @Composable
    override fun StatusNotificationView(
        state: StatusNotificationState.LimitedFunctionalityEnablable
    ) {
        // Content runs in a Koin scope bound to the destination and the hosting lifecycle owner.
        ParchComposable(
            destination =
                LimitedFunctionalityEnablableNotificationDestination
        ) {
            // Built with no arguments, so what it shows does not depend on any field of state.
            LimitedFunctionalityEnablableNotificationView()
        }
    }
}
