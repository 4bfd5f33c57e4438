package com.galrebex.car.locator.ui.filter

import featureflags.di.getSupportsFenriTixStartAndStop
import com.galrebex.navigation.destinations.publicharging.LegacyMapFilterSheetDestination
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import filterflags.detailedStationFilterFlag
import filterflags.teslaFilterFlag
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.featureflags.features.fenritix.danaos.supportsDanaos

/**
 * Every binding lives in a scope tied to LegacyMapFilterSheetDestination, so each opened filter
 * sheet gets its own navigation, analytics and orchestrator.
 */
fun mapFilterModule() = module {
    parchScope<LegacyMapFilterSheetDestination> {
        screenName { "map tab" }

        navigation {
            MapFilterNavigation(
                screenCloser = get(),
                navigationController = get(),
            )
        }

        analytics {
            MapFilterAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        // The view data here is created fresh each time, not taken from the Koin graph.
        viewDataMapper { MapFilterContract.createMapFilterViewModel() }

        orchestrator {
            // The destination supplies the starting filters, the registration flag and the VIN, so
            // the sheet opens with the selection it was given.
            val destination = get<LegacyMapFilterSheetDestination>()
            MapFilterView.createOrchestrator(
                actions = get(),
                navigation = get(),
                analytics = get(),
                coroutineScope = get(),
                initialState = toFiltersState(destination.filterBundle),
                isUserRegistered = destination.isUserRegistered,
                supportFenriTixStartAndStopFlagProvider = getSupportsFenriTixStartAndStop(),
                enableDanaosStationFlagProvider = supportsDanaos(),
                enableTeslaFilterFeatureFlagProvider = teslaFilterFlag(),
                enableDetailedStationFilterFeatureFlagProvider = detailedStationFilterFlag(),
                getFilterDictionaryUseCase = get(),
                regionFlow = getSelectedRegionFlowProvider(),
                getPropulsionType = get(),
                vin = destination.vin,
            )
        }
    }
}
