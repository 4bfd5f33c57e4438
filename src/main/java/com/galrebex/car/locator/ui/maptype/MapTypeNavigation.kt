/*
 * Registers MapTypeDestination with the fragment registry as a bottom sheet backed by
 * MapTypeBottomSheetView. The screen's navigation only forwards close requests.
 */
package com.galrebex.car.locator.ui.maptype

import com.galrebex.presentation.ScreenCloser
import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.map.MapTypeDestination
import Uo.FragmentRegistry

/**
 * Navigation for the map type screen; closing the screen is delegated to [backNavigation].
 */
class MapTypeNavigation(private val backNavigation: ScreenCloser) : ScreenCloser by backNavigation

/**
 * The builder ignores the destination's contents and creates a new MapTypeBottomSheetView each
 * time.
 */
fun FragmentRegistry.registerBottomSheetDestination() {
    registerPresentationType(MapTypeDestination::class, PresentationType.BottomSheet)
    registerFragmentBuilder(MapTypeDestination::class) { it.createMapTypeFragment() }
}

fun MapTypeDestination.createMapTypeFragment(): DialogFragment = MapTypeBottomSheetView()
