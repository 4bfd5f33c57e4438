/*
 * Builds a Koin module scoped to InAppMessageView that registers screen names, a navigation
 * object, an analytics object, a view-data mapper and an orchestrator. The orchestrator reads the
 * message id from the scoped fragment's arguments.
 */
package com.galrebex.communication.messages.ui

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getRouteConfig
import com.galrebex.parch.dependencyinjection.getScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

internal fun inAppMessageViewModule(): Module = viewScope<InAppMessageView> {
    val screen = "in app message"
    // Spaces become underscores, so "in app message" becomes "in_app_message"; the Firebase name
    // keeps the spaced form.
    screenName { screen.replace(" ", "_") }
    firebaseScreenName { screen }
    navigation { AttemptLimitErrorOrchestrator(get()) }
    analytics {
        AppointmentSummaryNavigation(
            screenName = getScreenName(),
            appointmentSummaryTracker = get(),
            analytics = get(),
        )
    }
    viewDataMapper { ChargingSummaryOrchestrator.createViewDataMapper() }
    // The bind clause also makes this orchestrator resolvable as BackPressHandler.
    orchestrator {
        // requireArguments throws IllegalStateException when the Fragment has no arguments bundle.
        ChargingSessionsOrchestrator.create(
            getRouteConfig<ChargingSummaryOrchestrator.ChargingSessionsRouteConfig>(),
            get(),
            get(),
            getScope(),
            InAppMessageView.getMessageId(get<Fragment>().requireArguments()),
        )
    } bind BackPressHandler::class
}
