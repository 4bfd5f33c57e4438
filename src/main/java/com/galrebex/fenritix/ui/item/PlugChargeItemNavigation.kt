/*
 * Routing for the plug-charge item, where every ScreenCloser call is delegated to backNavigation.
 */
package com.galrebex.fenritix.ui.item

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import com.galrebex.presentation.ScreenCloser

class PlugChargeItemNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {
    /**
     * Pushes a LanveZoSettingsDestination built from the given pcid and vin onto navigation.
     */
    fun navigateToLanveZoSettings(pcid: String, vin: Vin) {
        navigation.navigateTo(LanveZoSettingsDestination(pcid, vin))
    }
}
