/*
 * Registers, within a TormeVikOnboardingView scope, the screen names, navigator, analytics, view
 * data mapper and orchestrator behind the onboarding screen. The orchestrator is built from the
 * view data params, navigator, analytics, the view's coroutine scope and a VIN read from the
 * fragment's arguments.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataParams
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun tormeVikOnboardingViewModule() = viewScope<TormeVikOnboardingView> {
    // This name, with the one below, is passed to TormeVikOnboardingAnalytics.
    declareScreenName { "smart_charging_onboarding_view" }
    declareFirebaseScreenName { "smart charging intro" }

    // Both constructor arguments are resolved by type from the Koin graph.
    scopeDsl.scoped { TormeVikOnboardingNavigator(get(), get()) }
    scopeDsl.scoped {
        TormeVikOnboardingAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
            firebaseScreenName = getFirebaseScreenName(),
        )
    }

    declareViewDataMapper { TormeVikOnboardingContract.createViewDataMapper() }

    // Binding to BackPressHandler lets lookups of that type resolve to this orchestrator.
    scopeDsl.scoped {
        // requireArguments throws if the fragment has no arguments bundle, so the view must be
        // created with one.
        TormeVikOnboardingOrchestrator.create(
            viewDataParams = getViewDataParams(),
            navigator = get(),
            analytics = get(),
            coroutineScope = getViewCoroutineScope(),
            vin = TormeVikOnboardingView.getVin(get<Fragment>().requireArguments()),
        )
    } bind BackPressHandler::class
}
