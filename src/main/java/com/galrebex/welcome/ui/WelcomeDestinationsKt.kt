package com.galrebex.welcome.ui

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.landing.WelcomeDestination
import Uo.FragmentRegistry

/**
 * Registers WelcomeDestination as a full Screen. Each navigation builds a new WelcomeView and
 * ignores the destination's fields.
 */
fun FragmentRegistry.registerWelcomeDestination() {
    registerPresentationType(WelcomeDestination::class, PresentationType.Screen)
    registerFragmentBuilder(WelcomeDestination::class) {
        it.createWelcomeFragment()
    }
}

fun WelcomeDestination.createWelcomeFragment(): Fragment = WelcomeView()
