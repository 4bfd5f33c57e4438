package com.galrebex.car.software.ui.releasenotes

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.screenName
import messaging.viewDataMapper
import messaging.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every view-scoped dependency below is resolved per ReleaseNotesView scope.
 */
fun releaseNotesModule(): Module = module {
    viewScope<ReleaseNotesView> {
        screenName { "" }

        navigation { ReleaseNotesNavigation2(get(), get()) }

        analytics { ReleaseNotesScreen(screenName = getAnalyticsScreenName(), tracker = get()) }

        viewDataMapper {
            ReleaseNotesViewModelFactory.create(ReleaseNotesContract)
        }

        // Bound as Orchestrator too, so it can be looked up by that type as well.
        orchestrator {
            // requireArguments() throws if the fragment was created without an arguments bundle.
            ReleaseNotesOrchestratorFactory.createReleaseNotesOrchestrator(
                ReleaseNotesOrchestrator.Companion,
                ReleaseNotesView.fromBundle(get<Fragment>().requireArguments()),
                resolvePresentable<ReleaseNotesContract.ReleaseNotesActions>(),
                get(),
                get(),
                get()
            )
        } bind Orchestrator::class
    }
}
