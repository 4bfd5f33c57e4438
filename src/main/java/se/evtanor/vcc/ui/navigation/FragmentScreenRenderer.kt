/*
 * Renders the CarDetailsEditViewDestination screen as a fragment. When the screen is first
 * composed and whenever the destination changes, it sets bottom tab visibility from the flag given
 * at construction. It then hands the back stack entry to FragmentContainer together with a factory
 * that decodes the entry's route into the destination and builds the edit fragment from it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.car.details.ui.createEditFragment
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.car.details.CarDetailsEditViewDestination
import com.galrebex.navigation.graph.FragmentContainer
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator

private class FragmentScreenRenderer(
    private val showBottomTabs: Boolean
) : @Composable (
        AnimatedContentScope,
        NavBackStackEntry,
    ) -> Unit {

    @Composable
    override operator fun invoke(
        innerScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        renderFragmentScreen(
            composable = innerScope,
            navEntry = navEntry,
        )
    }

    @Composable
    fun renderFragmentScreen(
        composable: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val destination = navEntry.destination
        // Because the effect is keyed on the entry's destination, recomposing the same entry does
        // not set the visibility again.
        LaunchedEffect(destination) {
            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }
        val scope = scopeLocal.current
        FragmentContainer(navEntry) {
            navEntry.toRoute<CarDetailsEditViewDestination>().createEditFragment()
        }
    }
}
