/*
 * Navigator for the debt banner. It opens the retry payment screen for the given sessions and VIN,
 * and closes screens through the delegated ScreenCloser.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.history.ChargingSessionsRetryPaymentDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class RetryPaymentNavigator(
    val navigation: NavigationController,
    val backNavigation: ScreenCloser,
): ScreenCloser by backNavigation {

    /**
     * sessionsIds is passed unchanged into the destination as a single String.
     */
    fun openRetryPayment(
        sessionsIds: String,
        vin: Vin,
    ) {
        navigation.navigateTo(
            destination = ChargingSessionsRetryPaymentDestination(
                sessionIds = sessionsIds,
                vin = vin,
            ),
        )
    }
}
