package com.galrebex.root.tabs.map.ui.settings

import com.galrebex.navigation.destinations.map.MapSettingsDestination
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.parchScope
import messaging.screenName
import messaging.viewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.module

fun createModule(): Module {
    return module {
        // All bindings below are declared inside the MapSettingsDestination scope, so each get()
        // resolves through it.
        parchScope<MapSettingsDestination> {
            screenName { "mapTypeSelectorBottomSheet_view" }
            navigation {
                MapSettingsNavigation(
                    screenCloser = get(),
                    navigationController = get()
                )
            }
            analytics {
                // eventCategory becomes the category of every event this analytics class tracks.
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
                // Each get() is filled by type, so the navigation and analytics declared above are
                // what the orchestrator receives.
                MapSettingsOrchestrator.createOrchestrator(
                    viewEvents = get(),
                    navigation = get(),
                    analytics = get(),
                    getMapSettingsUseCase = get(),
                    saveMapAttributeTrafficToggleUseCase = get(),
                    saveMapAttributeMapTypeUseCase = get(),
                    parentScope = get()
                )
            }
        }
    }
}
