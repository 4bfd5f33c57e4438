/*
 * Routes the provisional-failure screen onward, either closing two screens or opening the status
 * timeline with `configureNavOptions` applied. Every `ScreenCloser` member is forwarded to
 * `backNavigation`, so this object can also close screens itself.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import Uo.NavOptionsBuilder
import Uo.NavigationController

import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoStatusTimelineDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus

class LanveZoProvisionalFailureNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation {

    /**
     * Closes twice in a row on the same closer. The orchestrator calls this only after contract
     * deactivation succeeds.
     */
    fun navigateBackTwice() {
        backNavigation.close()
        backNavigation.close()
    }

    /**
     * The destination takes the status as a string through its name and is told that the
     * activation was restarted.
     */
    fun showStatusTimeline(status: PnCStatus) {
        navigation.navigateTo(
            LanveZoStatusTimelineDestination(
                activationStatus = status.name,
                isActivationRestarted = true,
            ),
            ::configureNavOptions,
        )
    }

    private fun configureNavOptions(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(false)
    }
}
