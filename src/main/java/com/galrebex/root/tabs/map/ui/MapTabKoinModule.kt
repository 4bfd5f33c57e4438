/*
 * Builds the Koin module for the map tab view scope. It registers the screen name, the navigator,
 * analytics, a map-local NavigationController, a screen closer for that controller, the view-data
 * mapper and the orchestrator. The qualifier named("mapNavigation") links the navigator and the
 * closer to one scoped controller instance, so both act on the same controller.
 */
package com.galrebex.root.tabs.map.ui

import com.galrebex.navigation.destinations.Back
import com.galrebex.navigation.graph.createNavigatorWithoutMode
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun mapTabModule(): Module = module {

    viewScope<MapTabView> {
        screenName { DefaultScreenName }

        navigation {
            MapTabNavigator(
                backNavigation = get(),
                navigation = get(),
                mapNavigation = get(named("mapNavigation")),
            )
        }

        // eventCategory reuses DefaultScreenName, so tap events other than pin taps carry the
        // category "map tab".
        analytics {
            MapTabAnalytics(
                screenName = getAnalyticsScreenName(),
                eventCategory = DefaultScreenName,
                baseAnalytics = get(),
            )
        }

        // scoped keeps one controller per view scope. The navigator and the closer both look it up
        // by this qualifier, so renaming it in only one place would break their resolution.
        scoped<NavigationController>(named("mapNavigation")) {
            NavigationController.createNavigatorWithoutMode()
        }

        // Closing the screen navigates back within the map tab's own navigation.
        scoped<ScreenCloser>(named("mapBackNavigation")) {
            ScreenCloser {
                get<NavigationController>(named("mapNavigation")).navigateTo(Back)
            }
        }

        viewDataMapper { coroutineScope ->
            MapTabContract.create(
                volvoMapState = get(),
                coroutineScope = coroutineScope,
            )
        }

        // bind also registers the orchestrator under the Orchestrator type, so lookups by that
        // type return this instance. Its arguments are resolved by type from this scope.
        orchestrator {
            MapTabOrchestrator.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                getSelectedVin = get(),
                getMapAttributesUseCase = get(),
                searchResultsFlow = get(),
                getSelectedPoi = get(),
                selectedSearchResultFlow = get(),
                selectSearchResult = get(),
                viewCoroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}

/**
 * Used both as the screen name and as the analytics event category.
 */
private const val DefaultScreenName = "map tab"
