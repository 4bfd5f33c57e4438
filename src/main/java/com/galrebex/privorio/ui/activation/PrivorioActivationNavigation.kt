package com.galrebex.privorio.ui.activation

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.privorio.PrivorioActivationDestination
import Uo.FragmentRegistry

/**
 * Registers the destination as a full screen whose builder returns a new PrivorioActivationView on
 * every call.
 */
fun FragmentRegistry.registerPrivorioActivationDestination() {
    registerPresentationType(PrivorioActivationDestination::class, PresentationType.Screen)
    registerFragmentBuilder(PrivorioActivationDestination::class) {
        createActivationView()
    }
}

fun createActivationView(): PrivorioActivationView {
    return PrivorioActivationView.create()
}
