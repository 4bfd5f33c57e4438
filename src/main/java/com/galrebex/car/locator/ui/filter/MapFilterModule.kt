/*
 * Declares the Koin module that wires the legacy map filter sheet. A scope keyed to
 * LegacyMapFilterSheetDestination supplies the screen name, navigation, analytics, view data
 * mapper and orchestrator. The orchestrator takes its starting filter state, registration flag and
 * VIN from the destination instance resolved in the same scope. It reads the feature flags once,
 * when it is built.
 */
package com.galrebex.car.locator.ui.filter

import kotlinx.coroutines.flow.filterNotNull
import featureflags.di.getSupportsFenriTixStartAndStop
import com.galrebex.navigation.destinations.publicharging.LegacyMapFilterSheetDestination
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import featureflags.conditions.supportsDetailedStationFilter
import featureflags.conditions.supportsTeslaFilter
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.featureflags7.supportsDanaos

fun mapFilterModule() = module {
    parchScope<LegacyMapFilterSheetDestination> {
        screenName { "map tab" }

        navigation {
            MapFilterNavigation(
                backNavigation = get(),
                navigation = get(),
            )
        }

        analytics {
            MapFilterAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        viewDataMapper { MapFilterContract.MapFilterViewModel() }

        orchestrator {
            // Resolved once, so the filter bundle, registration flag and VIN all come from the
            // same destination instance.
            val destination = get<LegacyMapFilterSheetDestination>()
            // The region provider is wrapped in a lambda that drops null regions, so the
            // orchestrator only receives non-null values. The feature flag helpers are called
            // here, so their values are fixed for the lifetime of this orchestrator.
            MapFilterView.createOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                currentFilterState = destination.filterBundle.toFiltersState(),
                isUserRegistered = destination.isUserRegistered,
                supportsFenriTixStartAndStop = getSupportsFenriTixStartAndStop(),
                supportsDanaos = supportsDanaos(),
                supportsTeslaFilter = supportsTeslaFilter(),
                supportsDetailedStationFilter = supportsDetailedStationFilter(),
                getFilterDictionaryUseCase = get(),
                getSelectedRegionFlow = getSelectedRegionFlowProvider().let { regions -> { regions().filterNotNull() } },
                getPropulsionType = get(),
                vin = destination.vin,
            )
        }
    }
}
