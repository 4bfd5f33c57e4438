/*
 * Registers, in a Koin module, the dependencies for the map search destination: a screen name, a
 * navigator, an analytics tracker, a view-data mapper and an orchestrator. Each piece is built by
 * a private Scope extension that resolves its collaborators with get(), some by named qualifier.
 * The orchestrator takes the navigator and tracker registered alongside it. It also reads its
 * starting data from the MapSearchDestination, which must therefore be resolvable in the same
 * scope.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import com.galrebex.car.cloud.usecase.getSendToCarInvocationStatusUseCase
import com.galrebex.car.cloud.usecase.sendToCarUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.navigation.destinations.map.MapSearchDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.AddSearchKey
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ClearQuery
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ClearSearchHistory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveHistory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSearchResults
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSuggestions
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.PoiDetails
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SaveSearchHistoryItem
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SearchByKey
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SearchInCategory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SearchWithBias
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SelectSearchResult
import com.galrebex.parch.dependencyinjection.ParchScope as ModuleScopePair
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.featureflags.koin.supportsC3SendPoi
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import Uo.NavigationController

val searchTabModule: Module = module {
    // All definitions below are registered under parchScope keyed by MapSearchDestination, so the
    // destination type parameter decides where they are available.
    parchScope<MapSearchDestination> {
        defineMapSearchRoutingScopeDsl()
    }
}

private fun ModuleScopePair.defineMapSearchRoutingScopeDsl() {
    // This literal matches the eventCategory passed to the tracker below, but the two are separate
    // strings, so changing one does not change the other.
    screenName { "map tab search" }
    navigation { injectNavigation() }
    analytics { injectAnalytics() }
    // The mapper receives the CoroutineScope handed to this lambda, whereas the orchestrator
    // resolves its own CoroutineScope from Koin.
    viewDataMapper { coroutineScope ->
        provideViewDataMapper(coroutineScope)
    }
    orchestrator { provideOrchestrator() }
}

/**
 * Two collaborators are looked up by named qualifier and the third by type alone; Koin throws at
 * resolution if no matching definition is reachable.
 */
private fun Scope.injectNavigation() = MapSearchNavigator(
    backNavigation = get<ScreenCloser>(named("mapBackNavigation")),
    mapNavigation = get<NavigationController>(named("mapNavigation")),
    volvoMapExternalNavigation = get(),
)

/**
 * The tracker's screen name comes from getAnalyticsScreenName, not from the literal given to
 * screenName above.
 */
private fun Scope.injectAnalytics() = MapSearchAnalyticsTracker(
    screenName = getAnalyticsScreenName(),
    eventCategory = "map tab search",
    baseAnalytics = get(),
)

private fun Scope.provideViewDataMapper(coroutineScope: CoroutineScope) =
    MapSearchSheet.createMapSearchSheetViewDataMapper(
        coroutineScope = coroutineScope,
    )

/**
 * Each argument is resolved by its explicit type parameter, so the type, not the parameter name,
 * decides which definition Koin supplies.
 */
private fun Scope.provideOrchestrator(): MapSearchView {
    // The vin, center location and category passed to the orchestrator come from this destination
    // instance.
    val destination = get<MapSearchDestination>()
    // The last three arguments come from direct function calls rather than get(), so they are not
    // looked up by type in this scope.
    return MapSearchView.createMapSearchSheetOrchestrator(
        vin = destination.vin,
        centerLocation = destination.centerLocation,
        category = destination.category,
        presentable = get<MapSearchSheet.MapSearchSheetActions>(),
        navigation = get<MapSearchNavigator>(),
        analytics = get<MapSearchAnalyticsTracker>(),
        searchAutoCompletePredictions = get<SearchWithBias>(),
        searchAutoCompletePredictionsFlow = get<ObserveSuggestions>(),
        search = get<SearchByKey>(),
        getPoiDetails = get<PoiDetails>(),
        searchResultsFlow = get<ObserveSearchResults>(),
        searchByCategory = get<SearchInCategory>(),
        clearAllSearchResults = get<ClearSearchHistory>(),
        selectSearchResult = get<SelectSearchResult>(),
        clearSelectedSearchResult = get<ClearQuery>(),
        getMapSearchHistoryUseCase = get<ObserveHistory>(),
        addMapSearchHistoryUseCase = get<SaveSearchHistoryItem>(),
        removeMapSearchHistoryUseCase = get<AddSearchKey>(),
        getCarInformationFlowUseCase = get<CarInformationFlowRepository>(),
        viewCoroutineScope = get<CoroutineScope>(),
        supportsC3SendPoi = supportsC3SendPoi(),
        sendToCarUseCase = sendToCarUseCase(),
        getSendToCarInvocationStatusUseCase = getSendToCarInvocationStatusUseCase(),
    )
}
