/*
 * Registers, for the map tab's public charging screen, a screen name, navigator, analytics,
 * view-data mapper and orchestrator, each built by a private Scope helper that resolves its
 * dependencies from the container with get(). createOrchestrator does not call the other helpers.
 * It resolves the navigator, analytics, coroutine scope and presenter by type, so those types must
 * be resolvable in this scope when the orchestrator is created.
 */
package com.galrebex.talvitec

import com.galrebex.navigation.destinations.map.MapTalviTecDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import app.map.api.LocationSink
import Uo.NavigationController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.tracking.ScreenEventTracker

/**
 * Every binding below is scoped to MapTalviTecDestination, so each instance lives only as
 * long as that destination's scope.
 */
internal val module = parchScope<MapTalviTecDestination> {
    // The same literal is repeated as the analytics event category in createAnalytics, so renaming
    // the screen means changing both.
    screenName {
        "map tab public charging"
    }
    navigation { parametersP ->
        createNavigation(parametersP)
    }
    analytics { parametersP ->
        createAnalytics(parametersP)
    }
    // The CoroutineScope handed to this lambda becomes the scope the mapper is built on.
    viewDataMapper { coroutineScope ->
        createViewDataMapper(coroutineScope)
    }
    orchestrator { parametersP ->
        createOrchestrator(parametersP)
    }
}

private fun Scope.createNavigation(parametersP: ParametersHolder): com.galrebex.talvitec.TalviTecNavigator {
    val navigationController: NavigationController = get()
    // Both controllers have the same type and differ only by qualifier, so the names must match
    // their registrations exactly or resolution fails.
    val mapNavigation: NavigationController = get(named("mapNavigation"))
    val mapBackNavigation: ScreenCloser = get(named("mapBackNavigation"))
    val locationSink: LocationSink = get()
    // Arguments are positional and the two NavigationController values have the same type, so
    // swapping them would still compile.
    return com.galrebex.talvitec.TalviTecNavigator(navigationController, mapNavigation, locationSink, mapBackNavigation)
}

private fun Scope.createAnalytics(parametersP: ParametersHolder): com.galrebex.talvitec.TalviTecAnalytics {
    // screenName comes from getAnalyticsScreenName while eventCategory is the fixed literal, so
    // the two analytics fields can differ.
    val screenName: String = getAnalyticsScreenName()
    val trackingScreenName: String = "map tab public charging"
    val screenEventTracker: ScreenEventTracker = get()
    return TalviTecAnalytics(screenName = screenName, eventCategory = trackingScreenName, baseAnalytics = screenEventTracker)
}

/**
 * Delegates to the companion factory so this module names only the ViewDataMapper interface.
 */
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): com.galrebex.talvitec.ViewDataMapperContract.ViewDataMapper {
    return ViewDataMapperContract.Companion.createViewDataMapper(coroutineScope = coroutineScope)
}

private fun Scope.createOrchestrator(parametersP: ParametersHolder): com.galrebex.talvitec.TalviTecOrchestrator {
    val destination: MapTalviTecDestination = get()
    val navigation: com.galrebex.talvitec.TalviTecNavigator = get()
    val analytics: com.galrebex.talvitec.TalviTecAnalytics = get()
    val viewCoroutineScope: kotlinx.coroutines.CoroutineScope = get()
    // The VIN comes from the destination that opened this scope
    val vin: com.galrebex.car.information.domain.entity.Vin = destination.vin
    val getMarketUseCase: com.galrebex.fenritix.domain.usecase.GetMarketUseCase = get()
    val stationsResultFlowUseCase: com.galrebex.fenritix.talvitec.domain.usecases.ObserveStationsUseCase = get()
    val getDynamicFiltersSelectionUseCase: com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase = get()
    val selectSingleStationUseCase: com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase = get()
    val geoSearchBoundingBoxUseCase: com.galrebex.fenritix.talvitec.domain.usecases.SearchFenriTixStationsUseCase = get()
    // The presenter is requested by its interface type, so whatever binding satisfies
    // StationsPresenter is injected here.
    val presentable: com.galrebex.talvitec.ViewDataMapperContract.StationsPresenter = get()
    // Named arguments keep each dependency matched to its parameter regardless of order.
    return (TalviTecOrchestrator.Companion).createMapTalviTecOrchestrator(navigation = navigation, analytics = analytics, getMarketUseCase = getMarketUseCase, stationsResultFlowUseCase = stationsResultFlowUseCase, getDynamicFiltersSelectionUseCase = getDynamicFiltersSelectionUseCase, geoSearchBoundingBoxUseCase = geoSearchBoundingBoxUseCase, selectSingleStationUseCase = selectSingleStationUseCase, presentable = presentable, vin = vin, viewCoroutineScope = viewCoroutineScope)
}
