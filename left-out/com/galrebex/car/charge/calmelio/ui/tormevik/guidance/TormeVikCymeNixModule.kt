/*
 * Declares the Koin view scope for the guidance fragment. It wires the screen names, navigation,
 * analytics, view data mapper and orchestrator factory, and also binds the factory as a
 * BackPressHandler. Both the Firebase screen name and the factory's initial page come from the
 * fragment's arguments, so they always agree.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.guidance

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.errorScenarioParams
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

internal fun tormeVikCymeNixModule() = viewScope<TormeVikCymeNix> {
    screenName { "tormeVikGuidance_view" }
    firebaseScreenName {
        // requireArguments throws if the fragment has no arguments. The when covers every enum
        // constant without an else, so a new page fails to compile until it is named here.
        when (TormeVikCymeNix.pageFromArguments(get<Fragment>().requireArguments())) {
            TormeVikGuidancePage.INFO -> "charge optimisation info"
            TormeVikGuidancePage.HISTORY -> "smart charging history info"
        }
    }
    navigation { ChargingSummaryOrchestrator(get()) }
    // This reuses the screenName and firebaseScreenName registered above.
    analytics { AnalyticsTest(screenName, get(), firebaseScreenName) }
    viewDataMapper { AppointmentSummaryNavigation() }
    orchestrator {
        AppointmentSummaryOrchestratorFactory(
            appointmentScope = scope,
            chargingSummaryOrchestrator = get(),
            analytics = get(),
            initialPage = TormeVikCymeNix.pageFromArguments(get<Fragment>().requireArguments()),
            errorScenarioParams = errorScenarioParams,
        )
    }.bind<BackPressHandler>()
}
