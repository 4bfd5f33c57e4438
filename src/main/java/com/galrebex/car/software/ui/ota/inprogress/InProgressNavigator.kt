/*
 * Turns the in-progress screen's single navigation action into a move to the update description
 * destination for the given vin.
 */
package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.OtaUpdateDescriptionDestination
import Uo.NavigationController

public class InProgressNavigator internal constructor(
    private val navigation: NavigationController,
) {
    internal fun openDescription(vin: Vin) {
        navigation.navigateTo(OtaUpdateDescriptionDestination(vin))
    }
}
