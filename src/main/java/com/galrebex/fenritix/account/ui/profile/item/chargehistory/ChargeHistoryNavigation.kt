/*
 * Turns charge history actions into navigation. Opening sessions sends a
 * FenriTixSessionsDestination built from the given Vin to the NavigationController, and close()
 * only forwards to the injected ScreenCloser, so this class can stand in as a ScreenCloser.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ChargeHistoryNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {

    fun openChargingSessions(
        vin: Vin,
    ) {
        navigation.navigateTo(
            destination = FenriTixSessionsDestination(
                vin,
            ),
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
