package com.galrebex.network.region.ui

import com.galrebex.navigation.NavGraphBuilder
import destinations.RegionSelectionRoute

/**
 * Registers RegionSelectionView as the fragment shown for RegionSelectionRoute.
 */
fun NavGraphBuilder.addRegionSelectionViewEntry() {
    fragment(RegionSelectionRoute::class) {
        RegionSelectionView()
    }
}
