package com.galrebex.support.ui.supportsearch

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.support.SupportSearchDestination as SupportSearch

public fun NavGraphBuilder.addSupportSearchViewEntry() {
    // Keyed by SupportSearch, so the lambda below receives that type.
    addDestination(SupportSearch::class) { destination ->
        SupportSearchView.newInstance(destination.vin.value)
    }
}
