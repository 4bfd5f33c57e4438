/*
 * Opens the guidance destination for an optimizer and passes every ScreenCloser call on to the
 * injected backNavigation.
 */
package tormevik

import Uo.NavigationController
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikCymeNixDestination
import com.galrebex.presentation.ScreenCloser

class TormeVikGuidanceNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    /**
     * Only the optimizer's type goes into the destination; no other part of the Optimizer is
     * passed on.
     */
    fun navigateToGuidance(optimizer: Optimizer) =
        navigation.navigateTo(
            destination = TormeVikCymeNixDestination(optimizer.type),
        )
}
