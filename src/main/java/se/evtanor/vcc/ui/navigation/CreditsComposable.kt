/*
 * Hosts the credits fragment as a Compose navigation entry. renderEntry reads the bottom-tabs
 * decorator and the Koin scope from composition locals, sets tab visibility in an effect, and then
 * passes FragmentContainer a CreditsFragmentFactory built for this entry.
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

/**
 * A Composable node in the navigation graph that renders credits view
 */
internal class CreditsComposable(private val showBottomTabs: Boolean) {
    @Composable
    fun AnimatedContentScope.renderEntry(
        navEntry: NavBackStackEntry,
    ) {
        val localBottomTabsDecorator = BottomTabsDecoratorLocal.current

        // Keyed on the destination, so visibility is set when the entry enters composition and set
        // again only if the destination changes, not on every recomposition.
        LaunchedEffect(navEntry.destination) {
            localBottomTabsDecorator.setBottomTabsVisible(
                showBottomTabs,
            )
        }

        val scope = scopeLocal.current

        FragmentContainer(
            navEntry = navEntry,
            buildFragment = CreditsFragmentFactory(scope, navEntry),
        )
    }
}
