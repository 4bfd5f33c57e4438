package app.trips.welcome

import com.galrebex.vallevel.ui.tripswelcome.orchestrator.TripsWelcomeOrchestrator
import com.galrebex.vallevel.ui.tripswelcome.orchestrator.createTripsWelcomeViewOrchestrator
import com.galrebex.navigation.destinations.vallevel.TripsWelcomeDestination
import features.supportsEditScreenForDrivingJournal
import features.supportsTripInsightsExperiment
import features.supportsTripsClassicDesign
import features.supportsTripsFilterScreen
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import parchdsl.analyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.analytics.vallevel.ValleVelOnboardingScreen
import app.trip.navigation.DorviRixNavigator
import trips.TripsWelcomeStateContract
import trips.TripsWelcomeViewUiMapper
import welcomeview.createViewDataMapper

/**
 * Koin module wiring the trips welcome screen inside its destination scope.
 */
internal fun TripsWelcomeModule(): Module = module {
    parchScope<TripsWelcomeDestination> {
        screenName { "driving journal onboarding welcome view" }

        navigation {
            // get() resolves each dependency from this scope or its parents.
            DorviRixNavigator(
                screenCloser = get(),
                navigationController = get()
            )
        }

        analytics {
            ValleVelOnboardingScreen(
                analyticsScreenName = analyticsScreenName(),
                screenEventTracker = get()
            )
        }

        viewDataMapper {
            // The UI mapper is built directly here rather than resolved from Koin.
            TripsWelcomeStateContract.createViewDataMapper(TripsWelcomeViewUiMapper())
        }

        // Feature flags are read when the orchestrator is created; later changes don't reach this
        // instance.
        orchestrator {
            TripsWelcomeOrchestrator.createTripsWelcomeViewOrchestrator(
                viewUiMapper = get(),
                viewNavigator = get(),
                analytics = get(),
                mainScope = get(),
                supportsEditScreen = supportsEditScreenForDrivingJournal(),
                supportsFilterScreen = supportsTripsFilterScreen(),
                supportsClassicDesign = supportsTripsClassicDesign(),
                supportsTripsInsightsExperiment = supportsTripInsightsExperiment(),
                countUseCase = get(),
            )
        }
    }
}
