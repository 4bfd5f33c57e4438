/*
 * Adds two entries to a navigation graph, one for the force-update screen and one for the
 * recommended-update screen. Each entry is keyed by its destination class, and its builder lambda
 * constructs the matching view.
 */
package com.galrebex.forceupdate.ui

import com.galrebex.navigation.destinations.forceupdate.ForceUpdateViewDestination as ForceUpdateDestination
import com.galrebex.forceupdate.ui.forceupdate.ForceUpdateView
import com.galrebex.navigation.destinations.forceupdate.RecommendedUpdateViewDestination as RecommendedUpdateDestination
import com.galrebex.forceupdate.ui.recommendedupdate.RecommendedUpdateView
import com.galrebex.navigation.NavGraphBuilder

fun NavGraphBuilder.addForceUpdateDestinationViewEntry() {
    addViewEntry(ForceUpdateDestination::class) {
        ForceUpdateView()
    }
}

fun NavGraphBuilder.addRecommendedUpdateDestinationViewEntry() {
    addViewEntry(RecommendedUpdateDestination::class) {
        RecommendedUpdateView()
    }
}
