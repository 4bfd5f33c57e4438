/*
 * Adds the environment selection destination to the navigation graph, creating an
 * EnvironmentSelectionView fragment for it.
 */
package com.galrebex.environment.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.environment.EnvironmentSelectionDestination as EnvironmentSelectionEntry

internal fun NavGraphBuilder.addEnvironmentSelectionViewEntry() {
    fragment<EnvironmentSelectionEntry> {
        EnvironmentSelectionView()
    }
}
