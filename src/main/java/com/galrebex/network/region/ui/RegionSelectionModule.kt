/*
 * Sets up the dependency wiring for region selection in two scopes: one opened as a navigation
 * destination and one hosted in a view. Both scopes build the same navigation, view-data mapper
 * and orchestrator. The orchestrator reads the region list and the selected-region flow and saves
 * choices through the repository helpers of the domain package.
 */
package com.galrebex.network.region.ui

import com.galrebex.navigation.destinations.region.RegionSelectionDestination
import com.galrebex.network.region.domain.getAllRegionsProvider
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.network.region.domain.saveSelectedRegionFunction
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.signin.tracing.signInSpan

// Definitions for region selection opened as a navigation destination.
fun destinationModule() = parchScope<RegionSelectionDestination> {
    navigation { RegionSelectionNavigation(get(), get(), get()) }
    viewDataMapper { RegionSelectionContract.createRegionSelectionViewModel() }
    // The arguments must follow the factory's parameter order; the last one is resolved with the
    // signInSpan qualifier.
    orchestrator { RegionSelectionOrchestrator.createRegionSelectionOrchestrator(get(), get(), getAllRegionsProvider(), getSelectedRegionFlowProvider(), saveSelectedRegionFunction(), get(), get(signInSpan)) }
}

// Definitions for region selection hosted in a view.
fun viewModule() = viewScope<RegionSelectionView> {
    navigation { RegionSelectionNavigation(get(), get(), get()) }
    viewDataMapper { RegionSelectionContract.createRegionSelectionViewModel() }
    // Unlike the destination scope, the presentable is resolved from the hosting view instead of a
    // plain get().
    orchestrator { RegionSelectionOrchestrator.createRegionSelectionOrchestrator(resolvePresentable<RegionSelectionContract.RegionSelectionPresentable>(), get(), getAllRegionsProvider(), getSelectedRegionFlowProvider(), saveSelectedRegionFunction(), get(), get(signInSpan)) }
}
