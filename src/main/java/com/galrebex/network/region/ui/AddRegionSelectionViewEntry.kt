/*
 * Registers the region selection screen in a navigation graph, building a RegionSelectionView for
 * RegionSelectionDestination.
 */
package com.galrebex.network.region.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.region.RegionSelectionDestination as RegionSelectionRoute

fun NavGraphBuilder.addRegionSelectionViewEntry() {
    fragment(RegionSelectionRoute::class) {
        RegionSelectionView()
    }
}
