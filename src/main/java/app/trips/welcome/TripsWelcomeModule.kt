/*
 * Koin wiring for the trips welcome screen, scoped to TripsWelcomeDestination. The scope declares
 * the screen name, the navigator, analytics, the view-data mapper and the orchestrator. Each block
 * is a lambda, and its get() calls resolve the other dependencies from Koin when that block runs.
 */
package app.trips.welcome

import com.galrebex.vallevel.ui.tripswelcome.orchestrator.TripsWelcomeViewOrchestrator
import com.galrebex.vallevel.ui.tripswelcome.orchestrator.createTripsWelcomeViewOrchestrator
import com.galrebex.navigation.destinations.vallevel.TripsWelcomeDestination
import featureflags.support.supportsAlnoTorExperiment as supportsTripInsightsExperiment
import featureflags.support.supportsEditScreenForValleVel as supportsEditScreenForDrivingJournal
import featureflags.support.supportsTripsClassicDesign
import featureflags.support.supportsTripsFilterScreen
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName as analyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.analytics.vallevel.ValleVelOnboardingScreen
import app.trip.navigation.DorviRixNavigator
import trips.TripsWelcomeStateContract
import trips.TripsWelcomeViewUiMapper
import trips.createTripsWelcomeState

/**
 * The function builds a new Module on each call, so it should be loaded only once.
 */
internal fun TripsWelcomeModule(): Module = module {
    parchScope<TripsWelcomeDestination> {
        // This literal is the scope's screen name; analytics takes its own name from
        // analyticsScreenName().
        screenName { "driving journal onboarding welcome view" }

        navigation {
            // Back and forward navigation are both resolved from Koin and wrapped in one
            // navigator.
            DorviRixNavigator(
                backNavigation = get(),
                navigation = get()
            )
        }

        analytics {
            ValleVelOnboardingScreen(
                screenName = analyticsScreenName(),
                baseAnalytics = get()
            )
        }

        viewDataMapper {
            // The state contract gets a fresh UI mapper each time this block runs.
            TripsWelcomeStateContract.createTripsWelcomeState(TripsWelcomeViewUiMapper())
        }

        orchestrator {
            // The feature flags are read when this block runs, so later flag changes do not reach
            // an orchestrator that already exists. Imported aliases rename two of the flags, so
            // the parameter names differ from the local names.
            TripsWelcomeViewOrchestrator.createTripsWelcomeViewOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                supportsEditScreenForValleVel = supportsEditScreenForDrivingJournal(),
                supportsTripsFilterScreen = supportsTripsFilterScreen(),
                supportsTripsClassicDesign = supportsTripsClassicDesign(),
                supportsAlnoTorExperiment = supportsTripInsightsExperiment(),
                getTripHistoryDaysUseCase = get(),
            )
        }
    }
}
