/*
 * Hosts the contact fragment inside a navigation entry: an effect keyed on the destination sets
 * the bottom tabs' visibility from the constructor flag, then the entry's route is decoded and
 * passed, with the composition's Koin scope as receiver, to the fragment factory that
 * FragmentContainer shows.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.support.ContactDestination
import com.galrebex.navigation.graph.FragmentContainer
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import com.galrebex.presentation.support.ui.contactvolvo.createContactFragment

/**
 * Shows the contact fragment for the entry's route and applies the bottom tabs' visibility.
 */
private class ContactComposable(
    private val showBottomTabs: Boolean,
) {
    @Composable
    fun AnimatedContentScope.composeScreen(navEntry: NavBackStackEntry) {
        // Read here because a composition local can only be read during composition, not inside
        // the effect's coroutine.
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        // Runs when first composed and again only if the entry's destination changes, so
        // recompositions do not reset the tabs.
        LaunchedEffect(
            key1 = navEntry.destination,
            block = {
                setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
            },
        )

        val scope = LocalKoinScope.current
        FragmentContainer(navEntry) {
            with(scope) {
                // The entry's arguments must decode as a ContactDestination for this call to get
                // its route.
                createContactFragment(navEntry.toRoute<ContactDestination>())
            }
        }
    }
}
