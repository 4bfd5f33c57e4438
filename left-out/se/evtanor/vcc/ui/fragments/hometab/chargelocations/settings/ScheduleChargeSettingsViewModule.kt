/*
 * Builds the dependency-injection module for ScheduleChargeSettingsView, wiring its screen name,
 * navigation, analytics, view-data mapper and orchestrator in one view scope. Several definitions
 * read values from the hosting fragment's arguments through ScheduleChargeSettingsView helpers, so
 * the fragment must be created with an arguments bundle. The analytics object takes the screen
 * name defined here through getScreenName, and the orchestrator pulls its analytics and
 * collaborators from the same scope with get().
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import attributes.BaseAttributes
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getParentOrchestrator
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenAsPresentationSystem
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.module.Module
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario
import time.TimeProvider
import vehiclescope.getVehicle

fun scheduleChargeSettingsViewModule(): Module = viewScope<ScheduleChargeSettingsView> {
    screenName {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // so this screen cannot be shown without one.
        val scenario = ScheduleChargeSettingsView.getScenario(get<Fragment>().requireArguments())
        // This when is exhaustive over GarleTiaScenario, so a new scenario value will not
        // compile until it is given a screen name here.
        when (scenario) {
            // Both add scenarios share one screen name, so analytics separates them only through
            // the scenario passed to AnalyticsTest below.
            GarleTiaScenario.ADD_FIRST_SCHEDULE,
            GarleTiaScenario.ADD_SCHEDULE,
            -> "location_charge_schedule_view"

            GarleTiaScenario.EDIT_SCHEDULE -> "edit_location_charge_schedule_view"
        }
    }
    navigation {
        ChargingSummaryOrchestrator(
            navigator = get(),
            presentationSystem = get(),
        )
    }
    analytics {
        AnalyticsTest(
            screenName = getScreenName(),
            analytics = get(),
            baseAttributes = BaseAttributes(getVehicle()),
            scenario = ScheduleChargeSettingsView.getScenario(get<Fragment>().requireArguments()),
        )
    }
    viewDataMapper {
        ChargingSessionsOrchestratorFactory.AppointmentSummaryViewDataMapper(
            market = MutableStateFlow(getVehicle()?.market),
            getTime = TimeProvider(),
            is24HourFormat = DateFormat.is24HourFormat(BaseApplication.application),
        )
    }
    orchestrator {
        ChargingSessionsOrchestrator(
            // The parent orchestrator of this screen presents the schedule settings
            parentOrchestrator = getParentOrchestrator() as ChargingSessionsOrchestratorFactory.AppointmentDetailsPresentable,
            chargingLocationId = ScheduleChargeSettingsView.getChargingLocationId(get<Fragment>().requireArguments()),
            submitFeedbackUseCase = get(),
            fetchPrivacyPolicyUseCase = get(),
            fetchSectionContentByIdUseCase = get(),
            fetchSessionListItemUseCase = get(),
            fetchFieldsForSessionUseCase = get(),
            fetchVehicleMarketUseCase = get(),
            chargingSummaryOrchestrator = get(),
            analyticsTest = get(),
            presentationSystem = screenAsPresentationSystem(),
        )
    }
}
