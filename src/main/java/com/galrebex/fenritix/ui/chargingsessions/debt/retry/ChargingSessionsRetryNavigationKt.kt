/*
 * Registers the retry-payment destination with a fragment registry. The destination is presented
 * as a full screen, and its fragment is built from the destination's session ids and VIN through
 * ChargingSessionsRetryPaymentFragment.newInstance.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.history.ChargingSessionsRetryPaymentDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerNavigation() {
    registerPresentationType(ChargingSessionsRetryPaymentDestination::class, PresentationType.Screen)
    // The builder receives each destination instance and hands it to destinationToFragment, so
    // every fragment is built from that destination's own sessionIds and vin.
    registerFragmentBuilder(ChargingSessionsRetryPaymentDestination::class) { destination ->
        destinationToFragment(destination)
    }
}

fun destinationToFragment(destination: ChargingSessionsRetryPaymentDestination): Fragment =
    destination.buildFragment(destination.sessionIds, destination.vin)

fun ChargingSessionsRetryPaymentDestination.buildFragment(sessionsIds: String, vin: Vin): Fragment =
    ChargingSessionsRetryPaymentFragment.newInstance(sessionsIds, vin)
