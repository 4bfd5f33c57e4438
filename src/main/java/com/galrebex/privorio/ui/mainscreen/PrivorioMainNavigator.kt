/*
 * Maps each navigation request from the main screen to a destination object carrying the needed
 * identifiers, and hands it to the NavigationController. Closing goes to a separate ScreenCloser
 * instead. The class keeps no state besides these two collaborators. Because it is itself a
 * ScreenCloser, it can be passed wherever only closing is needed.
 */
package com.galrebex.privorio.ui.mainscreen

import Uo.NavigationController

import com.galrebex.navigation.destinations.support.ContactDestination
import com.galrebex.navigation.destinations.privorio.PrivorioChargeSettingsDestination
import com.galrebex.navigation.destinations.privorio.PrivorioConnectWifiViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioInsightListViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioManageOwnershipViewDestination
import com.galrebex.presentation.ScreenCloser

internal class PrivorioMainNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    fun navigateToConnectWifi(privorioId: String) {
        navigation.navigateTo(PrivorioConnectWifiViewDestination(privorioId))
    }

    fun navigateToInsights(privorioId: String) {
        navigation.navigateTo(PrivorioInsightListViewDestination(privorioId))
    }

    /**
     * This destination is keyed by user market rather than by the privorio id, unlike the other
     * destinations.
     */
    fun navigateToContact(userMarket: String) {
        navigation.navigateTo(ContactDestination(userMarket))
    }

    fun navigateToManageOwnership(privorioId: String, showAccessTagSection: Boolean) {
        navigation.navigateTo(PrivorioManageOwnershipViewDestination(privorioId, showAccessTagSection))
    }

    fun navigateToChargeSettings(privorioId: String) {
        navigation.navigateTo(PrivorioChargeSettingsDestination(privorioId))
    }

    override fun close() {
        backNavigation.close()
    }
}
