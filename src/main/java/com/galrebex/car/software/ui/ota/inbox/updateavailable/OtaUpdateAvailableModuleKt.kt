/*
 * Builds a dependency-injection module scoped to OtaUpdatesAvailableDestination that wires the
 * navigation, analytics, view-data mapper and orchestrator for the update-available screen. Local
 * Scope helpers resolve their collaborators by type with get(). The orchestrator factory reads the
 * VIN from the destination and takes the navigation and analytics objects that this same scope
 * binds below.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.navigation.destinations.car.software.OtaUpdatesAvailableDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun module(): Module {
    return parchScope<OtaUpdatesAvailableDestination> {
        // Both backNavigation and navigation are resolved by type from the enclosing scope.
        fun Scope.createNavigation(): UpdateAvailableNavigation = UpdateAvailableNavigation(
            backNavigation = get(),
            navigation = get(),
        )
        fun Scope.createAnalytics(): UpdateAvailableScreen = UpdateAvailableScreen(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )

        fun Scope.createOrchestrator(): UpdateAvailableOrchestrator {
            // The arguments are positional, so their order must match the parameter list of
            // createOrchestrator. The repository and CoroutineScope must be resolvable in this
            // scope, or get() fails.
            return UpdateAvailableOrchestrator.createOrchestrator(
                get<OtaUpdatesAvailableDestination>().vin,
                get<UpdateAvailableContract.EngineTypeListener>(),
                get<UpdateAvailableNavigation>(),
                get<UpdateAvailableScreen>(),
                get<CarInformationFlowRepository>(),
                get<CoroutineScope>(),
            )
        }

        screenName { "" }
        navigation { createNavigation() }
        analytics { createAnalytics() }
        viewDataMapper { UpdateAvailableContract.createUpdateAvailableViewModel() }
        orchestrator { createOrchestrator() }
    }
}
