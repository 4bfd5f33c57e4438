/*
 * Moves navigation to ProfileTabDestination with popUpToSaveState set; the orchestrator calls it
 * on a profile click.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import com.galrebex.navigation.destinations.tabs.ProfileTabDestination
import Uo.NavigationController

/**
 * Navigation for the Profile tab.
 */
internal class ProfileNavigator(private val navigation: NavigationController) {
    fun navigateToProfile() {
        navigation.navigateTo(ProfileTabDestination) {
            popUpToSaveState = true
        }
    }
}
