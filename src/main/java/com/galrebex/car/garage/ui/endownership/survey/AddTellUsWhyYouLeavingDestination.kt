package com.galrebex.car.garage.ui.endownership.survey

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.TellUsWhyYouLeavingDestination

internal fun NavGraphBuilder.addTellUsWhyYouLeavingDestination() {
    // The cast throws ClassCastException if this lambda receives any type other than
    // TellUsWhyYouLeavingDestination.
    addDestination(TellUsWhyYouLeavingDestination::class) { destination ->
        destination as TellUsWhyYouLeavingDestination
        TellUsWhyYouLeavingView.newInstance(
            shouldRestartApp = destination.shouldRestartTheApp,
            carType = destination.carType,
            supportsAccountLinking = destination.supportsAccountLinking,
        )
    }
}
