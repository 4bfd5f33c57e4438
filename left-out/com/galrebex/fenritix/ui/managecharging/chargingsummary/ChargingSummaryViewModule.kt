/*
 * Sets up the Koin dependencies for the scope of ChargingSummaryView: a fixed screen name,
 * navigation, analytics, a view-data mapper and an orchestrator built from the fragment's
 * arguments. The orchestrator can also be looked up as a BackPressHandler.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.flowRouterFactory
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.globalListener
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

internal fun chargingSummaryViewModule() = viewScope<ChargingSummaryView> {
    screenName { "public_charging_charging_summary_view" }
    navigation {
        AppointmentSummaryNavigation(get())
    }
    // The analytics object is built with the screen name from the block above, read back through
    // getScreenName().
    analytics {
        AnalyticsTest(
            screenName = getScreenName(),
            tracker = get(),
        )
    }
    viewDataMapper {
        AppointmentSummaryViewDataMapper(
            setter = Analytics,
        )
    }
    orchestrator {
        // requireArguments() throws IllegalStateException if the fragment has no arguments, so the
        // view must be created with the session in its arguments.
        val args = get<Fragment>().requireArguments()
        AppointmentSummaryOrchestratorFactory(
            ChargingSummaryOrchestrator,
            cxAppointmentListener = globalListener(),
            navigator = get(),
            analytics = get(),
            factory = flowRouterFactory(),
            session = ChargingSummaryView.getSession(args),
            getChargingSessionUseCase = get(),
            getPaymentOptionUseCase = get(),
        )
    } bind BackPressHandler::class
}
