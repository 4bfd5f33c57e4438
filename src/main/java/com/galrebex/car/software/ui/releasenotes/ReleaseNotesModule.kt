/*
 * Declares, in a Koin module, the dependencies scoped to ReleaseNotesDestination: screen name,
 * navigation, analytics, view data mapper and orchestrator. The orchestrator is built last, from
 * the destination's VIN and other dependencies resolved from the same scope.
 */
package com.galrebex.car.software.ui.releasenotes

import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesProvider
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/**
 * Koin module for the release notes
 */
fun createModule() = module {
    parchScope<ReleaseNotesDestination> {
        screenName { "" }

        navigation { ReleaseNotesNavigation2(get(), get()) }

        analytics { ReleaseNotesScreen(getAnalyticsScreenName(), get()) }

        // Each call of this factory builds a new ReleaseNotesViewModelImpl, whose state starts as
        // Loading.
        viewDataMapper { ReleaseNotesContract.create() }

        orchestrator {
            // The VIN is read from the destination bound in this scope, so each orchestrator
            // serves one car.
            val destination = get<ReleaseNotesDestination>()
            ReleaseNotesOrchestrator.createReleaseNotesOrchestrator(
                destination.vin,
                get<ReleaseNotesContract.ReleaseNotesActions>(),
                get<ReleaseNotesNavigation2>(),
                get<CarSoftwareReleaseNotesProvider>(),
                get<CoroutineScope>(),
            )
        }
    }
}
