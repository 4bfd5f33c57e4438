package com.galrebex.car.garage.ui.addcaroptions

import Uo.NavigationController
import com.galrebex.navigation.destinations.car.garage.AcceptInviteDestination
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.presentation.ScreenCloser

/**
 * Closes the screen, or opens car pairing (by VIN) or the accept-invite screen (by invite code).
 */
class AddCarOptionsNavigation(
    private val navigator: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by navigator {

    fun openAddByVin() = navigation.navigateTo(PairCarDestination(vin = null))

    fun openAddByInvitation() = navigation.navigateTo(AcceptInviteDestination)
}
