/*
 * Adds a navigation graph entry keyed by the CoDevDestination class, whose lambda produces
 * CoDevView.
 */
package com.galrebex.codev

import com.galrebex.codev.ui.CoDevView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.codev.CoDevViewDestination as CoDevDestination

fun NavGraphBuilder.addCoDevViewEntry() {
    addEntry(CoDevDestination::class) {
        CoDevView()
    }
}
