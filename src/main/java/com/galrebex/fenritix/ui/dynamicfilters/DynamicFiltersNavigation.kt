/*
 * Registers the dynamic filters destination with the fragment registry as a bottom sheet, and
 * builds its fragment from the destination's vin.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.map.DynamicFiltersViewDestination
import Uo.FragmentRegistry

/**
 * Navigation routes that render the dynamic filters view.
 */
fun FragmentRegistry.registerDynamicFiltersRoute() {
    registerPresentationType(
        destination = DynamicFiltersViewDestination::class,
        type = PresentationType.BottomSheet
    )
    registerFragmentBuilder(
        destination = DynamicFiltersViewDestination::class,
    ) {
        it.buildSheetContent()
    }
}

/**
 * This is the builder the registry calls. Only vin is passed to newInstance, so no other
 * destination field reaches the fragment.
 */
fun DynamicFiltersViewDestination.buildSheetContent(): DynamicFiltersFragment {
    return DynamicFiltersFragment.newInstance(vin)
}
