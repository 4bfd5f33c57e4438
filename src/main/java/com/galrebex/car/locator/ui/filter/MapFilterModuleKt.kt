/*
 * Declares the Koin graph for the map filter bottom sheet, scoped to each
 * MapFilterBottomSheetView. The scope provides a screen name, navigation, analytics and a
 * view-data mapper. It then builds the orchestrator from resolved dependencies, feature-flag
 * checkers, use cases and values read from the fragment's arguments. The orchestrator is also
 * bound to Orchestrator, so it can be resolved by that type too.
 */
package com.galrebex.car.locator.ui.filter

import kotlinx.coroutines.flow.filterNotNull
import androidx.fragment.app.Fragment
import featureflags.di.getSupportsFenriTixStartAndStop
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import app.featureflags7.supportsDanaos as getSupportsDanaos
import featureflags.conditions.supportsDetailedStationFilter as getSupportsDetailedStationFilter
import featureflags.conditions.supportsTeslaFilter as getSupportsTeslaFilter
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * A getter rather than a stored value, so every access builds a new Module instance.
 */
val MapFilterModule: Module
    get() = module {
        viewScope<MapFilterBottomSheetView> {
            screenName { "map tab" }

            navigation {
                MapFilterNavigation(backNavigation = get(), navigation = get())
            }

            analytics {
                MapFilterAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                )
            }

            viewDataMapper { MapFilterContract.MapFilterViewModel() }

            orchestrator {
                // requireArguments throws if the fragment has no arguments bundle, so the sheet
                // must be created with its arguments set before this runs. The region provider is
                // wrapped in filterNotNull, so the orchestrator only sees non-null Region values
                // and null emissions are dropped.
                MapFilterView.createOrchestrator(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get(),
                    currentFilterState = MapFilterBottomSheetView.getCurrentFilterSelection(get<Fragment>().requireArguments()),
                    isUserRegistered = MapFilterBottomSheetView.isUserRegistered(get<Fragment>().requireArguments()),
                    supportsFenriTixStartAndStop = getSupportsFenriTixStartAndStop(),
                    supportsDanaos = getSupportsDanaos(),
                    supportsTeslaFilter = getSupportsTeslaFilter(),
                    supportsDetailedStationFilter = getSupportsDetailedStationFilter(),
                    getFilterDictionaryUseCase = get(),
                    getSelectedRegionFlow = getSelectedRegionFlowProvider().let { regions -> { regions().filterNotNull() } },
                    getPropulsionType = get(),
                    vin = MapFilterBottomSheetView.getVin(get<Fragment>().requireArguments()),
                )
            } bind Orchestrator::class
        }
    }
