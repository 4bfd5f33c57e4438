/*
 * Registers the dependencies for the release notes view scope. A screen name, a navigator, an
 * analytics helper and a view data mapper are registered first. The orchestrator then takes the
 * navigator and analytics from this same scope through get(), along with the view data
 * presentable, logger and use cases. The orchestrator is also bound as a BackPressHandler, so back
 * presses resolved through this scope reach it.
 */
package com.galrebex.car.software.ui.releasenotes

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.featureflags.features.car.software.carSoftwareReleaseNotesGraphQlFlag
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getLogger
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataPresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun releaseNotesViewModule() = viewScope<ReleaseNotesView> {
    screenName { "releaseNotes_view" }

    navigation {
        ReleaseNotesNavigator(
            navigator = get(),
            contactVolvoStringProvider = get(),
        )
    }

    analytics {
        ReleaseNotesAnalytics(
            screenNameProvider = getScreenName(),
            analyticsTracker = get(),
        )
    }

    viewDataMapper { Analytics2.createViewDataMapper() }

    orchestrator {
        // requireArguments throws an IllegalStateException when the fragment has no arguments
        // bundle. The view must therefore be opened with a bundle from which ReleaseNotesView can
        // read the VIN.
        val viewArguments = get<Fragment>().requireArguments()
        ReleaseNotesOrchestrator.create(
            vin = ReleaseNotesView.getVinFromArguments(viewArguments),
            viewDataPresentable = getViewDataPresentable(),
            releaseNotesNavigator = get(),
            releaseNotesAnalytics = get(),
            marketContentUseCase = get(),
            carModelInfoUseCase = get(),
            carReleaseNotesQuery = get(),
            carReleaseNotesUseCase = get(),
            carInformationUseCase = carInformationUseCase(),
            useCarSoftwareReleaseNotesGraphQL = carSoftwareReleaseNotesGraphQlFlag(),
            logger = getLogger(),
        )
    }.bind<BackPressHandler>()
}
