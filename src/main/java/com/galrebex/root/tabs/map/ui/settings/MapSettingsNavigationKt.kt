/*
 * Registers the map settings destination so the registry shows it as a bottom sheet, built by a
 * factory that ignores the destination and returns a new MapSettingsView.
 */
package com.galrebex.root.tabs.map.ui.settings

import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.map.MapSettingsDestination
import Uo.FragmentRegistry

fun FragmentRegistry.addMapSettingsDestination() {
    registerPresentationType(MapSettingsDestination::class, PresentationType.BottomSheet)
    registerFragmentBuilder(MapSettingsDestination::class) { destination -> createMapSettingsFragment(destination) }
}

fun createMapSettingsFragment(destination: MapSettingsDestination): DialogFragment {
    return MapSettingsView()
}
