package com.galrebex.car.software.ui.releasenotes

import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesProvider
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import dsl.analytics
import dsl.getAnalyticsScreenName
import dsl.navigation
import dsl.orchestrator
import dsl.parchScope
import dsl.screenName
import dsl.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/**
 * Koin module for the release notes
 */
fun createModule() = module {
    parchScope<ReleaseNotesDestination> {
        screenName { "" }

        navigation { ReleaseNotesNavigation(get(), get()) }

        analytics { ReleaseNotesScreen(getAnalyticsScreenName(), get()) }

        viewDataMapper { ReleaseNotesContract.create() }

        orchestrator {
            val destination = get<ReleaseNotesDestination>()
            ReleaseNotesOrchestrator.create(
                destination.vin,
                get<ReleaseNotesContract.ReleaseNotesActions>(),
                get<ReleaseNotesNavigation>(),
                get<CarSoftwareReleaseNotesProvider>(),
                get<CoroutineScope>(),
            )
        }
    }
}
