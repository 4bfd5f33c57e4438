/*
 * Builds the Koin view-scope bindings for the recent location picker screen. The screen name and
 * the orchestrator both read the fragment's arguments through requireArguments, so the fragment
 * must have arguments when these definitions resolve. The orchestrator receives the navigation and
 * analytics bound in this scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

internal fun createRecentLocationPickerModule() = viewScope<RecentLocationPickerView> {
    screenName {
        // The source scenario stored in the arguments selects the tracked name, so schedule and
        // reminder settings report different screens.
        when (RecentLocationPickerView.getSource(get<Fragment>().requireArguments())) {
            RecentLocationsScenario.SCHEDULE_SETTINGS -> "select_charge_location_schedule_view"
            RecentLocationsScenario.REMINDER_SETTINGS -> "select_charge_location_reminder_view"
            // Other scenarios are not tracked under a screen name
            else -> ""
        }
    }
    navigation { AppointmentSummaryNavigation(get(), get()) }
    // getScreenName() receives whatever name the screenName block chose for the current scenario.
    analytics { AnalyticsTest(getScreenName(), get(), xe0.a_2(xf0.c_2.b(this))) }
    viewDataMapper { Analytics2.createViewDataMapper() }
    // The bind on this definition also lets the orchestrator be resolved as the BackPressHandler
    // for this view.
    orchestrator {
        ChargingSummaryOrchestrator.create(
            appointmentDetailsPresentable = getPresentable(),
            chargingLocationId = RecentLocationPickerView.getRecentLocationId(get<Fragment>().requireArguments()),
            fetchSuitableBookingDetectedForTeslaBookingUseCase = get(),
            startRemoteCommandUseCase = get(),
            requestResultFlowUseCase = get(),
            dismissAppointmentRemoteFeedbackUseCase = get(),
            navigation = get(),
            analytics = get(),
            viewScopes = getViewCoroutineScope(),
            scenario = RecentLocationPickerView.getSource(get<Fragment>().requireArguments()),
        )
    } bind BackPressHandler::class
}
