/*
 * Hosts the road assistance fragment inside a Compose navigation graph. Bottom tab visibility
 * comes from the constructor flag and is applied whenever the entry's destination changes. The
 * fragment is built by decoding RoadAssistanceDestination from the entry and calling its
 * createFragment extension.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.car.support.roadsideassistance.ui.createFragment
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.support.RoadAssistanceDestination
import com.galrebex.navigation.graph.FragmentContainer
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal

class RoadAssistanceScreen(
    private val showBottomTabs: Boolean
) {

    @Composable
    fun AnimatedContentScope.renderScreen(navEntry: NavBackStackEntry) {
        val bottomTabsDecorator = BottomTabsDecoratorLocal.current
        // Keyed on the destination, so ordinary recompositions do not run the visibility call
        // again.
        LaunchedEffect(navEntry.destination) {
            setBottomTabsVisible(bottomTabsDecorator, showBottomTabs)
        }
        val scope = scopeLocal.current
        FragmentContainer(navEntry = navEntry) {
            val args = navEntry.toRoute<RoadAssistanceDestination>()
            args.createFragment()
        }
    }

}
