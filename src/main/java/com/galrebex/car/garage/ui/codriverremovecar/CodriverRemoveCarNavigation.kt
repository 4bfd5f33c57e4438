/*
 * Carries out the remove-car screen's navigation. It either returns to the connected-cars list by
 * popping the back stack, or closes the sheet by delegating to the injected ScreenCloser.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.car.garage.ConnectedCarsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController
import vehicle2.SuspendableAction

internal class CodriverRemoveCarNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val restartApplicationUseCase: SuspendableAction,
    private val supportsComposeNavigation: HasConfigurationChecker
) : ScreenCloser {
    fun navigateToConnectedCars() {
        // The match is by the destination class's simple name, so this tag must equal the one used
        // when that screen was pushed.
        navigation.popBackStackToTag(ConnectedCarsDestination::class.simpleName.toString())
    }

    override fun close() {
        backNavigation.close()
    }
}
