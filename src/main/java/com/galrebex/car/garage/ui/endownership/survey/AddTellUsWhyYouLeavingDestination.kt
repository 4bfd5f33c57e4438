/*
 * Registers a navigation destination whose screen is built from the fields of the destination
 * object it receives.
 */
package com.galrebex.car.garage.ui.endownership.survey

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.TellUsWhyYouLeavingDestination

/**
 * Each run of the lambda creates a new view, passing the destination's shouldRestartTheApp as
 * shouldRestartApp.
 */
internal fun NavGraphBuilder.addTellUsWhyYouLeavingDestination() {
    // This lambda throws ClassCastException if it receives any type other than
    // TellUsWhyYouLeavingDestination.
    addDestination(TellUsWhyYouLeavingDestination::class) { destination ->
        TellUsWhyYouLeavingView.newInstance(
            shouldRestartApp = destination.shouldRestartTheApp,
            carType = destination.carType,
            supportsAccountLinking = destination.supportsAccountLinking,
        )
    }
}
