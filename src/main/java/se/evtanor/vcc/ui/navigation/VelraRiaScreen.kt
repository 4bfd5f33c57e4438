/*
 * Hosts the VelraRia fragment in a Compose navigation destination. Rendering sets the bottom-tab
 * visibility once per destination, then passes FragmentContainer a VelraRiaFragmentFactory built
 * from the current scope and the back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.graph.FragmentContainer
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal

class VelraRiaScreen(
    private val showBottomTabs: Boolean,
) {
    @Composable
    fun AnimatedContentScope.renderScreen(navBackStackEntry: NavBackStackEntry) {
        val localBottomTabsDecorator = BottomTabsDecoratorLocal.current
        LaunchedEffect(navBackStackEntry.destination) {
            localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        val container = scopeLocal.current

        // Unlike the chat screens, no route is decoded here; the factory receives the scope and
        // entry and does the building itself.
        FragmentContainer(
            navEntry = navBackStackEntry,
            buildFragment = VelraRiaFragmentFactory(
                scope = container,
                navEntry = navBackStackEntry,
            ),
        )
    }
}
