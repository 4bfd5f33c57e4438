/*
 * Hosts the support search fragment inside a Compose navigation graph. An effect keyed on the
 * destination applies the constructor's bottom tab flag. FragmentContainer gets the fragment by
 * decoding SearchDestination from the back stack entry and calling buildSearchFragment on it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.support.SearchDestination
import com.galrebex.navigation.graph.FragmentContainer
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import com.galrebex.presentation.support.ui.supportsearch.buildSearchFragment

class SearchScreen(
    private val showBottomTabs: Boolean
) {

    @Composable
    fun AnimatedContentScope.renderScreen(navEntry: NavBackStackEntry) {
        val bottomTabsDecorator = BottomTabsDecoratorLocal.current
        LaunchedEffect(navEntry.destination) {
            setBottomTabsVisible(bottomTabsDecorator, showBottomTabs)
        }
        val scope = scopeLocal.current
        FragmentContainer(navEntry = navEntry){
            // toRoute rebuilds the typed destination from the entry's saved arguments, so the
            // fragment receives the values the caller navigated with.
            val args = navEntry.toRoute<SearchDestination>()
            args.buildSearchFragment()
        }
    }
}
