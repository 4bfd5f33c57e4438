/*
 * Shows article details the same way as the other fragment screens. The bottom tabs are shown or
 * hidden once per destination. The entry's ArticleDetailsDestination route builds the fragment
 * through the Koin scope taken from composition.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.support.ArticleDetailsDestination
import com.galrebex.navigation.graph.FragmentContainer
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import com.galrebex.presentation.support.ui.articledetails.createArticleDetailsFragment

/**
 * Shows the article details fragment for the entry's route and applies the bottom tabs' visibility.
 */
private class ArticleDetailsComposable(
    private val showBottomTabs: Boolean,
) {
    @Composable
    fun AnimatedContentScope.composeScreen(navEntry: NavBackStackEntry) {
        // Captured outside LaunchedEffect, whose suspend block cannot read composition locals.
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        // Keyed on the destination, so a recomposition with the same entry does not call
        // setBottomTabsVisible again.
        LaunchedEffect(
            key1 = navEntry.destination,
            block = {
                setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
            },
        )

        val scope = LocalKoinScope.current
        FragmentContainer(navEntry) {
            // The decoded route is the receiver of createArticleDetailsFragment, and the Koin
            // scope is the outer receiver via with.
            with(scope) {
                (navEntry.toRoute<ArticleDetailsDestination>()).createArticleDetailsFragment()
            }
        }
    }
}
