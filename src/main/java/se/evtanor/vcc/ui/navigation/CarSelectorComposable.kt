/*
 * Hosts the car selector fragment for a navigation entry. A destination-keyed effect first applies
 * showBottomTabs to the bottom tabs decorator. FragmentContainer then gets a builder that decodes
 * the CarSelectorDestination route and calls buildFragment on it within the Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.support.CarSelectorDestination
import com.galrebex.navigation.graph.FragmentContainer
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import com.galrebex.presentation.support.ui.supportcarselector.buildFragment

/**
 * Shows the car selector fragment for the entry's route and applies the bottom tabs' visibility.
 */
private class CarSelectorComposable(
    private val showBottomTabs: Boolean,
) {
    @Composable
    fun AnimatedContentScope.composeScreen(navEntry: NavBackStackEntry) {
        // Must be resolved in composition, because the effect block runs as a coroutine outside
        // it.
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        // Restarts only when navEntry.destination changes.
        LaunchedEffect(
            key1 = navEntry.destination,
            block = {
                setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
            },
        )

        val scope = LocalKoinScope.current
        FragmentContainer(navEntry) {
            with(scope) {
                // Fails to decode if the entry's route is not a CarSelectorDestination.
                navEntry.toRoute<CarSelectorDestination>().buildFragment()
            }
        }
    }
}
