package com.galrebex.landingex30.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.landingEX30.LandingEX30Destination

fun NavGraphBuilder.addLandingEX30Entry() {
    entry(LandingEX30Destination::class) {
        // This relies on entry passing an instance of the registered class.
        LandingEX30View.newInstance(it.previousStep)
    }
}
