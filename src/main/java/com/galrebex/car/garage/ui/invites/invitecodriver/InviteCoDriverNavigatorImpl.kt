/*
 * Implements the navigator by asking the navigation controller to navigate to a bottom-sheet
 * destination that carries the vin.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.garage.InviteCoDriverBottomSheetDestination

class InviteCoDriverNavigatorImpl(
    private val navigation: NavigationController
) : InviteCoDriverNavigator {
    override fun openBottomSheet(vin: Vin) {
        // The vin passed in here becomes destination.vin, which createBottomSheetOrchestrator
        // reads from the scoped destination.
        navigation.navigateTo(InviteCoDriverBottomSheetDestination(vin))
    }
}
