/*
 * Registers the statistics destination with the fragment registry. The destination is presented as
 * a full screen, and its fragment is built from the destination's vin through the factory below.
 */
package com.galrebex.car.statistics.ui.main

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.statistics.StatisticsViewDestination

fun FragmentRegistry.registerNavigation() {
    registerPresentationType(
        destination = StatisticsViewDestination::class,
        type = PresentationType.Screen
    )

    // The fully qualified call makes the lambda use the top-level createFragment declared in this
    // file.
    registerFragmentBuilder(
        destination = StatisticsViewDestination::class,
        viewBuilder = { com.galrebex.car.statistics.ui.main.createFragment(it) }
    )
}

/**
 * Only the vin is read from the destination and handed to CarStatisticsView.newInstance.
 */
fun createFragment(
    statisticsViewDestination: StatisticsViewDestination
): Fragment = CarStatisticsView.newInstance(statisticsViewDestination.vin)
