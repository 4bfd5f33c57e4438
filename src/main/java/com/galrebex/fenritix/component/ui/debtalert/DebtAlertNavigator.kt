/*
 * Handles navigation for the debt alert. Opening sessions for a vehicle goes through the
 * NavigationController, while close is forwarded to the injected ScreenCloser, so this navigator
 * can also stand in as a ScreenCloser itself.
 */
package com.galrebex.fenritix.component.ui.debtalert

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

public class DebtAlertNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    public fun openFenriTixSessions(vin: Vin) {
        navigation.navigateTo(
            destination = FenriTixSessionsDestination(vin = vin),
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
