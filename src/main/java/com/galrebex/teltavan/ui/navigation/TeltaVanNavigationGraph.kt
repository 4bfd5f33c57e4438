/*
 * Adds six teltavan destination types to a navigation graph builder, each through the shared
 * generic screen helper with only a type argument.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.teltavan.TeltaVanArticleDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanConsentDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanDescriptionDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanMissingScoreDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanTripDetailDestination
import com.galrebex.navigation.graph.screen

// Registers every Safety Coach destination as a screen with default deep links, type map and transitions.
fun NavGraphBuilder.teltaVanNavigationGraph() {

    // Each call passes only a type argument, so whatever a screen needs for its route comes from
    // the destination class and the helper; a new destination type needs its own call here to join
    // this graph.
    screen<TeltaVanDescriptionDestination>()

    screen<TeltaVanArticleDestination>()

    screen<TeltaVanConsentDestination>()

    screen<TeltaVanScoreOverviewDestination>()

    screen<TeltaVanTripDetailDestination>()

    screen<TeltaVanMissingScoreDestination>()
}
