/*
 * Registers the VIN scanner destination with the fragment registry as a full screen and builds a
 * fresh VinScannerView for it. The screen uses no data from the destination object.
 */
package com.galrebex.car.garage.ui.vinscanner

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.experimental.VinScannerDestination as ServiceProvider
import Uo.FragmentRegistry

fun FragmentRegistry.registerScreen() {
    registerPresentationType(ServiceProvider::class, PresentationType.Screen)
    registerFragmentBuilder(ServiceProvider::class) { createScreen(it) }
}

private fun createScreen(@Suppress("UNUSED_PARAMETER") serviceProvider: ServiceProvider): Fragment {
    return VinScannerView()
}
