/*
 * Turns map guide actions into NavigationController calls. dismiss and close both only navigate
 * up. Finding charging stations navigates up before opening its destination, while account
 * management is opened without navigating up first. Both destinations take the vin.
 */
package com.galrebex.fenritix.ui.mapguide

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * close is overridden below, so backNavigation only serves the other ScreenCloser members.
 */
internal class MapGuideNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {
    fun dismiss() {
        navigation.navigateUp()
    }

    override fun close() {
        navigation.navigateUp()
    }

    /**
     * Because navigateUp runs first, the guide is left before the find-stations destination opens.
     */
    fun navigateToFindChargingStations(vin: Vin) {
        navigation.navigateUp()
        navigation.navigateTo(FenriTixFindChargingStationsDestination(vin))
    }

    fun navigateToAccountManagement(vin: Vin) {
        navigation.navigateTo(FenriTixAccountManagementDestination(vin))
    }
}
