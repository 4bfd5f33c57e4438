package com.galrebex.presentation.support.ui.supportcarselector

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import navargs.SupportCarSelectorNavArgs

fun NavGraphBuilder.addSupportCarSelectorViewEntry() {
    fragment(SupportCarSelectorNavArgs::class) {
        // The cast throws if arguments of another type are passed.
        val args = it as SupportCarSelectorNavArgs
        // Only vin and market go into the session configuration.
        SupportCarSelectorViewFragment.newInstance(
            SessionConfiguration(
                vin = args.vin,
                market = args.market
            )
        )
    }
}
