/*
 * Builds the Koin module for the release notes view scope, providing its screen name, navigation,
 * analytics, view data mapper and orchestrator.
 */
package com.galrebex.car.software.ui.releasenotes

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun releaseNotesModule(): Module = module {
    viewScope<ReleaseNotesView> {
        // The screen name is empty, and analytics takes its name from getAnalyticsScreenName
        // instead.
        screenName { "" }

        navigation { ReleaseNotesNavigation2(get(), get()) }

        analytics { ReleaseNotesScreen(screenName = getAnalyticsScreenName(), baseAnalytics = get()) }

        viewDataMapper {
            ReleaseNotesContract.create()
        }

        orchestrator {
            // The VIN comes from the fragment's arguments, so requireArguments throws if the
            // fragment has none. The orchestrator is also bound as Orchestrator so it resolves
            // under that type.
            ReleaseNotesOrchestrator.createReleaseNotesOrchestrator(
                ReleaseNotesView.getVin(get<Fragment>().requireArguments()),
                resolvePresentable<ReleaseNotesContract.ReleaseNotesActions>(),
                get(),
                get(),
                get()
            )
        } bind Orchestrator::class
    }
}
