package com.galrebex.presentation.support.ui.supportsearch

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.support.SearchDestination

fun NavGraphBuilder.addSearchViewEntry() {
    // Each time this entry is built, the search screen takes its session from the destination, as
    // registerSearchDestination does.
    addEntry(SearchDestination::class) { destination ->
        destination.buildSearchFragment()
    }
}
