/*
 * Registers the support root destination in the navigation graph so that reaching it shows
 * SupportView.
 */
package com.galrebex.root.tabs.support.navigation

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.root.tabs.support.view.SupportView
import com.galrebex.navigation.destinations.tabs.SupportRootDestination as SupportHomeDestination

internal fun NavGraphBuilder.addSupportHomeViewEntry() {
    addEntry(SupportHomeDestination::class) {
        SupportView()
    }
}
