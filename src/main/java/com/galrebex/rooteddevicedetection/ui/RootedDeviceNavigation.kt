/*
 * Registers the rooted device warning destination with the fragment registry, giving it the Screen
 * presentation type and building a new RootedDeviceWarningView for it.
 */
package com.galrebex.rooteddevicedetection.ui

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.rooteddevice.RootedDeviceWarningDestination

/**
 * Register Rooted device detection navigation definition
 */
internal fun FragmentRegistry.registerNavigation() {
    registerPresentationType(RootedDeviceWarningDestination::class, PresentationType.Screen)

    registerFragmentBuilder(RootedDeviceWarningDestination::class) {
        RootedDeviceWarningView()
    }
}
