/*
 * Sets up the objects the credits screen uses inside a CreditsView scope: a screen name, a
 * navigation object, an analytics object, a view data mapper and an orchestrator. The orchestrator
 * pulls the navigation and analytics entries back out of this scope by type, so those entries must
 * stay registered here.
 */
package com.galrebex.settings.ui.credits

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.Navigator
import com.galrebex.settings.credits.domain.usecase.getOpenSourceLibrariesUseCase
import tracking.AnalyticsTracker
import org.koin.dsl.bind

internal fun creditsViewModule() = viewScope<CreditsView> {
    screenName { "credits_view" }
    navigation { ChargingSummaryOrchestrator(get<Navigator>()) }
    // Built from this scope's screen name and the shared AnalyticsTracker.
    analytics { AnalyticsTest(getScreenName(), get<AnalyticsTracker>()) }
    viewDataMapper {
        Analytics2.createViewDataMapper()
    }
    // bind also registers the orchestrator under BackPressHandler, so a lookup of that type in
    // this scope gets this object.
    orchestrator {
        AppointmentSummaryOrchestratorFactory.create(
            presentable(),
            get<ChargingSummaryOrchestrator>(),
            get<AnalyticsTest>(),
            viewCoroutineScope(),
            getOpenSourceLibrariesUseCase(),
        )
    } bind BackPressHandler::class
}
