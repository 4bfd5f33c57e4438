/*
 * Registers the region destination with a fragment registry as a full screen, and supplies a
 * builder that turns the destination into its fragment.
 */
package com.galrebex.network.region.ui

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.region.RegionSelectionDestination

fun FragmentRegistry.registerRegionSelectionDestination() {
    registerPresentationType(RegionSelectionDestination::class, PresentationType.Screen)
    registerFragmentBuilder(RegionSelectionDestination::class) { createRegionSelectionView(it) }
}

/**
 * No data from the destination is used here, so each call returns a new, empty region view.
 */
private fun createRegionSelectionView(destination: RegionSelectionDestination): Fragment =
    RegionSelectionView()
