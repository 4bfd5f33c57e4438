package com.galrebex.privorio.ui.settings.charge.schedule

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.privorio.PrivorioGarleTiaDestination
import Uo.FragmentRegistry

/**
 * Both registrations are keyed by the destination class; they register
 * PrivorioGarleTiaDestination as a Screen and give it its fragment builder.
 */
fun FragmentRegistry.registerDestination() {
    registerPresentationType(PrivorioGarleTiaDestination::class, PresentationType.Screen)
    registerFragmentBuilder(PrivorioGarleTiaDestination::class) { it.buildFragment() }
}

/**
 * Passes privorioId and timerId on to the fragment; the schedule module reads both back from its
 * arguments.
 */
fun PrivorioGarleTiaDestination.buildFragment(): Fragment =
    PrivorioGarleTiaView.newInstance(privorioId, timerId)
