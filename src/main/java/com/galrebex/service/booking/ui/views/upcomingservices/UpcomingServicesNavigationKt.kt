/*
 * Registers the upcoming-services destination with a FragmentRegistry, marking it as a Screen
 * presentation and mapping it to a builder that creates an UpcomingServicesView.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.servicebooking.UpcomingServicesDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerScreen() {
    registerPresentationType(UpcomingServicesDestination::class, PresentationType.Screen)
    registerFragmentBuilder(UpcomingServicesDestination::class, ::createFragment)
}

/**
 * Each call builds a new fragment instance.
 */
private fun createFragment(destination: UpcomingServicesDestination): Fragment = UpcomingServicesView()
