/*
 * Registers the map settings screen's dependencies with Koin in two scopes, one keyed on
 * MapSettingsView and one on MapSettingsDestination. Each scope supplies the same screen name, a
 * MapSettingsNavigation, a MapSettingsAnalytics under the "map tab" category, a view data mapper
 * and an orchestrator built through the companion factory. The orchestrator's bare get() calls
 * resolve by the factory's parameter types, so its navigation, analytics and use cases come from
 * whatever the scope or its parents provide for those types.
 */
package com.galrebex.root.tabs.map.ui.settings

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.navigation.destinations.map.MapSettingsDestination
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import org.koin.core.module.Module

fun mapSettingsModule() =
    module {
        viewScope<MapSettingsView> {
            screenName { "mapTypeSelectorBottomSheet_view" }
            // ScreenCloser is named explicitly for the back navigation, while the navigation
            // controller is inferred from the constructor's parameter type.
            navigation { MapSettingsNavigation(backNavigation = get<ScreenCloser>(), navigation = get()) }
            analytics {
                MapSettingsAnalytics(
                    screenName = getAnalyticsScreenName(),
                    eventCategory = "map tab",
                    baseAnalytics = get(),
                )
            }
            // The mapper is built from the coroutine scope handed in by the DSL, not one fetched
            // from Koin.
            viewDataMapper { coroutineScope ->
                MapSettingsContract.createViewDataMapper(coroutineScope = coroutineScope)
            }
            // Binding to Orchestrator lets this definition also be resolved through the generic
            // Orchestrator type; the destination-scoped registration below does not add that
            // binding.
            orchestrator {
                MapSettingsViewOrchestrator.createOrchestrator(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    getMapAttributesUseCase = get(),
                    saveMapAttributeTrafficToggleUseCase = get(),
                    saveMapAttributeMapTypeUseCase = get(),
                    viewCoroutineScope = get(),
                )
            } bind Orchestrator::class
        }
    }

/**
 * Same registrations as mapSettingsModule, but scoped to MapSettingsDestination and taking the
 * presentable from get() rather than resolvePresentable().
 */
fun createModule(): Module {
    return module {
        parchScope<MapSettingsDestination> {
            screenName { "mapTypeSelectorBottomSheet_view" }
            navigation {
                MapSettingsNavigation(
                    backNavigation = get(),
                    navigation = get()
                )
            }
            analytics {
                MapSettingsAnalytics(
                    screenName = getAnalyticsScreenName(),
                    eventCategory = "map tab",
                    baseAnalytics = get()
                )
            }
            viewDataMapper { coroutineScope ->
                MapSettingsContract.createViewDataMapper(
                    coroutineScope = coroutineScope
                )
            }
            orchestrator {
                MapSettingsViewOrchestrator.createOrchestrator(
                    presentable = get(),
                    navigation = get(),
                    analytics = get(),
                    getMapAttributesUseCase = get(),
                    saveMapAttributeTrafficToggleUseCase = get(),
                    saveMapAttributeMapTypeUseCase = get(),
                    viewCoroutineScope = get()
                )
            }
        }
    }
}
