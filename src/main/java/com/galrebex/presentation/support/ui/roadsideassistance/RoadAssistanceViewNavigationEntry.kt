package com.galrebex.presentation.support.ui.roadsideassistance

import com.galrebex.car.support.roadsideassistance.ui.createFragment
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.support.RoadAssistanceDestination

/**
 * The road assistance route is RoadAssistanceDestination (country code and VIN); the entry builds
 * the same fragment as the destination's registered builder.
 */
fun NavGraphBuilder.addRoadAssistanceViewEntry() {
    composable(RoadAssistanceDestination::class) {
        it.createFragment()
    }
}
