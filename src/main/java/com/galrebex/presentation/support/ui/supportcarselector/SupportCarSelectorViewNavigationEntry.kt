package com.galrebex.presentation.support.ui.supportcarselector

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.navigation.destinations.support.CarSelectorDestination as SupportCarSelectorNavArgs
import com.galrebex.presentation.support.ui.supportcarselector.CarSelectorFragment as SupportCarSelectorViewFragment

fun NavGraphBuilder.addSupportCarSelectorViewEntry() {
    fragment(SupportCarSelectorNavArgs::class) {
        // The cast throws if arguments of another type are passed.
        val args = it as SupportCarSelectorNavArgs
        // Only vin and country code go into the session configuration.
        SupportCarSelectorViewFragment.newInstance(
            SessionConfiguration(
                vin = args.vin?.value,
                countryCode = args.countryCode
            )
        )
    }
}
