/*
 * Registers the leave-reason survey destination with the fragment registry. The destination is
 * presented as a full screen, and each time it is resolved a new TellUsWhyYouLeavingView fragment
 * is built from the destination's fields.
 */
package com.galrebex.car.garage.ui.endownership.survey

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.TellUsWhyYouLeavingDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerTellUsWhyYouLeaving() {
    registerPresentationType(TellUsWhyYouLeavingDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TellUsWhyYouLeavingDestination::class) { destination -> destination.createFragment() }
}

/**
 * The destination's shouldRestartTheApp field feeds the fragment's shouldRestartApp parameter.
 */
fun TellUsWhyYouLeavingDestination.createFragment(): Fragment = TellUsWhyYouLeavingView.newInstance(
    shouldRestartApp = shouldRestartTheApp,
    carType = carType,
    supportsAccountLinking = supportsAccountLinking
)
