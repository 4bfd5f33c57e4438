/*
 * Handles moves away from the history list. Closing the screen is delegated to the given
 * ScreenCloser, and the two methods open the legacy guidance destination on the history page or on
 * its OVO UK variant.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import com.galrebex.navigation.destinations.car.charge.tormevik.LegacyTormeVikCymeNixDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikGuidancePage
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class TormeVikHistoryNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    fun navigateToHistory() {
        navigation.navigateTo(LegacyTormeVikCymeNixDestination(TormeVikGuidancePage.HISTORY))
    }

    fun navigateToHistoryOvoUk() {
        navigation.navigateTo(LegacyTormeVikCymeNixDestination(TormeVikGuidancePage.HISTORY_OVO_UK))
    }
}
