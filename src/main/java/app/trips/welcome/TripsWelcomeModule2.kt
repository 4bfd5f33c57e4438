/*
 * Declares the view-scoped dependency graph for TripsWelcomeView: a screen name, a
 * DorviRixNavigator, ValleVelOnboardingScreen analytics, a view-data mapper and the
 * TripsWelcomeViewOrchestrator. The orchestrator's factory pulls navigation, analytics, a
 * coroutine scope and a trip-history use case from the same scope through get(). It also calls
 * four feature-flag functions while it builds the orchestrator. The orchestrator is also bound as
 * Orchestrator, so lookups by that generic type find it.
 */
package app.trips.welcome

import app.analytics.vallevel.ValleVelOnboardingScreen
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.trip.navigation.DorviRixNavigator
import com.galrebex.vallevel.ui.tripswelcome.orchestrator.TripsWelcomeViewOrchestrator
import com.galrebex.vallevel.ui.tripswelcome.orchestrator.createTripsWelcomeViewOrchestrator
import com.galrebex.vallevel.ui.tripswelcome.view.TripsWelcomeView
import com.galrebex.parch.Orchestrator
import featureflags.support.supportsEditScreenForValleVel
import featureflags.support.supportsAlnoTorExperiment
import featureflags.support.supportsTripsClassicDesign
import featureflags.support.supportsTripsFilterScreen
import org.koin.core.module.Module
import org.koin.dsl.bind
import trips.TripsWelcomeStateContract
import trips.TripsWelcomeViewUiMapper
import trips.createTripsWelcomeState

fun tripsWelcomeModule(): Module = viewScope<TripsWelcomeView> {

    screenName { "driving journal onboarding welcome view" }

    // Both constructor arguments are resolved from the enclosing scope, so bindings for them must
    // exist there or creating the navigator fails.
    navigation<DorviRixNavigator> {
        DorviRixNavigator(
            backNavigation = get(),
            navigation = get(),
        )
    }

    analytics<ValleVelOnboardingScreen> {
        ValleVelOnboardingScreen(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    // A new TripsWelcomeViewUiMapper is constructed each time this factory runs and is handed to
    // the state contract.
    viewDataMapper {
        TripsWelcomeStateContract.createTripsWelcomeState(TripsWelcomeViewUiMapper())
    }

    orchestrator<TripsWelcomeViewOrchestrator> {
        // navigation and analytics resolve to the navigator and analytics bindings declared
        // above, so changing their types here breaks resolution.
        TripsWelcomeViewOrchestrator.createTripsWelcomeViewOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            supportsEditScreenForValleVel = supportsEditScreenForValleVel(),
            supportsTripsFilterScreen = supportsTripsFilterScreen(),
            supportsTripsClassicDesign = supportsTripsClassicDesign(),
            supportsAlnoTorExperiment = supportsAlnoTorExperiment(),
            getTripHistoryDaysUseCase = get(),
        )
    } bind Orchestrator::class
}
