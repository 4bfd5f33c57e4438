/*
 * Registers, inside a Koin view scope for RegionSelectionView, the region selection screen's
 * screen name, navigation, analytics, view-data mapper and orchestrator, and also binds the
 * orchestrator as a BackPressHandler.
 */
package com.galrebex.network.region.ui

import com.galrebex.network.region.domain.regionCache
import com.galrebex.network.region.domain.regionDataSource
import com.galrebex.network.region.domain.regionRepository
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.DependencyInjectionHelper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun regionSelectionViewModuleLegacyNavigation() = viewScope<RegionSelectionView> {
    screenName {
        "region_selection_view"
    }

    navigation {
        // Each get() is resolved by type from the scope, so all three constructor argument types
        // must be registered there or creation fails at runtime.
        RegionSelectionNavigation(get(), get(), get())
    }

    analytics {
        RegionSelectionAnalytics(getScreenName(), get())
    }

    viewDataMapper {
        RegionUi.createViewDataMapper()
    }

    orchestrator {
        // The repository, data source and cache come from domain factory functions rather than
        // get(), while the interactor and route config are fetched through
        // DependencyInjectionHelper using this scope.
        RegionSelectionOrchestrator.create(
            DependencyInjectionHelper.getRegionInteractor(this),
            get(),
            get(),
            regionRepository(),
            regionDataSource(),
            regionCache(),
            DependencyInjectionHelper.getRouteConfig(this)
        )
    } bind BackPressHandler::class
}
