/*
 * Registers two navigation destinations on the graph builder. Each one builds its view through a
 * factory inside runBlocking and passes the destination's shouldSignInOutOnBack flag on as
 * shouldSignOutOnBack. The car-switch destination runs a suspend check each time it builds and
 * uses the result to pick its view.
 */
package com.galrebex.car.garage.ui.carswitch

import com.galrebex.devicemanager.ui.carselection.CarSelectionView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.CarSelectionDestination
import com.galrebex.navigation.destinations.car.garage.CarSwitchDestination
import kotlinx.coroutines.runBlocking

fun NavGraphBuilder.addCarSelectionDestination() =
    addDestination(CarSelectionDestination::class) {
        // runBlocking blocks the calling thread until the factory returns, and a destination that
        // is not a CarSelectionDestination throws.
        runBlocking {
            CarSelectionView.newSelectVehicleInstance(shouldSignOutOnBack = it.shouldSignInOutOnBack)
        }
    }

/**
 * supportsGarage runs on every build of this destination and is not cached. It runs inside
 * runBlocking, so any suspension in it holds the calling thread.
 */
fun NavGraphBuilder.addCarSwitchDestination(supportsGarage: suspend () -> Boolean) =
    addDestination(CarSwitchDestination::class) {
        runBlocking {
            val destination = it
            val garageSupported = supportsGarage()

            // If the check returns true, the garage CarSwitchView is built. If it returns false,
            // CarSelectionView's switch-car instance is built. Both views receive the same
            // back-navigation flag.
            if (garageSupported) {
                CarSwitchView.newInstance(shouldSignOutOnBack = destination.shouldSignInOutOnBack)
            } else {
                CarSelectionView.newSwitchCarInstance(
                    shouldSignOutOnBack = destination.shouldSignInOutOnBack
                )
            }
        }
    }
