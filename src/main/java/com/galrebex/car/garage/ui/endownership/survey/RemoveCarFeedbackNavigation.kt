/*
 * Ends the survey flow either by running the injected restart action or by popping the back stack
 * to the connected cars screen. Closing the screen is delegated to another ScreenCloser.
 */
package com.galrebex.car.garage.ui.endownership.survey

import com.galrebex.navigation.destinations.car.garage.ConnectedCarsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController
import vehicle2.SuspendableAction

public class RemoveCarFeedbackNavigation(
    private val backNavigation: ScreenCloser,
    internal val restartApplicationUseCase: SuspendableAction,
    private val navigation: NavigationController,
    public val shouldRestartTheApp: Boolean

) : ScreenCloser {

    /**
     * Suspending because the restart action is suspendable, so it must be called from a coroutine.
     */
    public suspend fun finishFeedback() {
        if (shouldRestartTheApp) {
            restartApplicationUseCase.invoke()
        } else {
            // The route tag is the destination class's simple name, "ConnectedCarsDestination".
            val connectedCarsScreenRouteTag = ConnectedCarsDestination::class.simpleName.toString()
            navigation.popBackStackToTag(connectedCarsScreenRouteTag)
        }
    }

    override fun close() {
        backNavigation.close()
    }
}
