package com.galrebex.presentation.support.ui.supportcarselector

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.navigation.destinations.support.CarSelectorDestination as SupportCarSelectorNavArgs
import com.galrebex.presentation.support.ui.supportcarselector.CarSelectorFragment as SupportCarSelectorViewFragment

fun NavGraphBuilder.addSupportCarSelectorViewEntry() {
    fragment(SupportCarSelectorNavArgs::class) {
        // Arguments of another type make this throw.
        val args = it
        // Only vin and country code go into the session configuration.
        SupportCarSelectorViewFragment.newInstance(
            SessionConfiguration(
                vin = args.vin?.value,
                countryCode = args.countryCode
            )
        )
    }
}
