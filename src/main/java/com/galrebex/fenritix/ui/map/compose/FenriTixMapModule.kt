/*
 * Registers, inside a Koin scope tied to MapView, the objects the public charging map screen
 * needs: a scoped string, the navigator, analytics, the view model and the orchestrator.
 * fenriTixMapModule opens the scope and hands it to declareViewScopeDefinitions through
 * ScopeDslWrapper. The definitions resolve one another by type with get(), so the orchestrator's
 * navigation and analytics arguments come from the MapNavigator and MapAnalytics declared in the
 * same scope.
 */
package com.galrebex.fenritix.ui.map.compose

import androidx.fragment.app.Fragment
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import featureflags.conditions.supportsDetailedStationFilter as detailedStationFilterFlag
import featureflags.conditions.supportsFenriTixMaxZoomLevelClustering as fenriTixMaxZoomLevelClusteringFlag
import featureflags.conditions.supportsFenriTixSearchAndFilter as fenriTixSearchAndFilterFlag
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable

internal fun declareViewScopeDefinitions(scope: ScopeDslWrapper) {
    scope.run {
        declareScopedString {
            "public charging map"
        }
        navigation { MapNavigator(
            backNavigation = get(),
            navigation = get(),
            androidHelper = get()
        ) }
        // The analytics screen name is read from the scope, and the error handler below reads the
        // same name.
        analytics {
            MapAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get())
        }
        declareViewModel<MapViewData.MapViewModel> {
            MapViewData.Companion.toMapViewData()
        }
        // The orchestrator is also bound as Orchestrator, so it can be looked up by that type. Its
        // error handler is built here rather than resolved: both the dialogs and the screen
        // analytics use the scope's screen name, and ScopeFlagProvider checks connectivity against
        // this scope. The feature flags go in as unevaluated checkers. The vin is read from the
        // arguments of the Fragment in the scope; requireArguments throws if that fragment has
        // none, so the map has to be opened with arguments.
        orchestrator {
            MapViewOrchestrator.createMapViewOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                locationConfig = get(),
                viewCoroutineScope = get(),
                searchNearbyLocationsUseCase = get(),
                getMarketUseCase = get(),
                isUserInDebtUseCase = get(),
                getTariffsUseCase = get(),
                getFenriTixEligibilityStateUseCase = get(),
                errorHandler = ErrorHandler(
                    presentation = ErrorDialogs(context = get(), signInOutNavigation = get(), analytics = ScreenConfig(screenName = getAnalyticsScreenName(), baseAnalytics = get())),
                    analytics = ScreenAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get()),
                    hasNetworkConnectivity = ScopeFlagProvider(this)
                ),
                getFilterDictionaryUseCase = get(),
                supportsFenriTixSearchAndFilter = fenriTixSearchAndFilterFlag(),
                supportsFenriTixMaxZoomLevelClustering = fenriTixMaxZoomLevelClusteringFlag(),
                supportsDetailedStationFilter = detailedStationFilterFlag(),
                getSelectedRegionFlow = getSelectedRegionFlowProvider(),
                getPropulsionType = get(),
                vin = MapView.readVin(get<Fragment>().requireArguments())
            )
        } bind Orchestrator::class
    }
}

/**
 * Definitions exist only inside a MapView scope, so resolving any of them needs such a scope to be
 * open.
 */
internal fun fenriTixMapModule() = module {
    scope<MapView> {
        declareViewScopeDefinitions(ScopeDslWrapper(this))
    }
}
