package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.FactoryResetGuideIcupSecondDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    val builder: (FactoryResetGuideIcupSecondDestination) -> Fragment = { createFragment(it) }
    // Both registrations use the same destination class as key, so the Screen presentation and the
    // builder must stay paired.
    registerPresentationType(FactoryResetGuideIcupSecondDestination::class, PresentationType.Screen)
    registerFragmentBuilder(FactoryResetGuideIcupSecondDestination::class, builder)
}

private fun createFragment(destination: FactoryResetGuideIcupSecondDestination): Fragment =
    createDestinationFragment(destination)

/**
 * Each navigation builds a new FactoryResetGuideFragment.
 */
private fun createDestinationFragment(destination: FactoryResetGuideIcupSecondDestination): Fragment =
    FactoryResetGuideFragment()
