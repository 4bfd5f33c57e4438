/*
 * Builds a Koin module scoped to IcupScheduleChargeSettingsView that wires the schedule-charge
 * settings screen: a screen name, a navigator, analytics, a view-data mapper and an orchestrator.
 * Analytics reads the screen name through getScreenName, and the orchestrator fetches the
 * navigator and analytics from the same scope by type, so these definitions depend on one another.
 * The scenario is read from the fragment's arguments in both the screen name and the orchestrator.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewModelParams
import com.galrebex.parch.dependencyinjection.viewScope
import currentvehicle.getCurrentVehicle
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.module.Module
import scheduleformat.ScheduleFormatter
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario
import vehicleanalytics.VehicleAnalyticsProperties

fun icupScheduleChargeSettingsViewModule() : Module = viewScope<IcupScheduleChargeSettingsView> {

    screenName {
        // This when is an exhaustive expression, so a new GarleTiaScenario will not compile
        // until it gets a screen name. requireArguments throws if the fragment has no arguments.
        when (IcupScheduleChargeSettingsView.getScenario(get<Fragment>().requireArguments())) {
            // Both add scenarios share one screen name, and only editing gets its own.
            GarleTiaScenario.ADD_SCHEDULE, GarleTiaScenario.ADD_FIRST_SCHEDULE -> "location_charge_schedule_view"
            GarleTiaScenario.EDIT_SCHEDULE -> "edit_location_charge_schedule_view"
        }
    }

    navigation {
        GarleTiaNavigator(get())
    }

    analytics {
        GarleTiaAnalytics(
            curScreenName = getScreenName(),
            analyticsTracker = get(),
            vehicleProperties = VehicleAnalyticsProperties(getCurrentVehicle())
        )
    }

    viewDataMapper {
        GarleTiaViewModels(
            currentVehicleFlow = MutableStateFlow(getCurrentVehicle()?.details),
            formatter = ScheduleFormatter(),
            is24Hour = DateFormat.is24HourFormat(BaseApplication.instance),
        )
    }

    orchestrator {
        val scenario =
            IcupScheduleChargeSettingsView.getScenario(get<Fragment>().requireArguments())

        GarleTiaOrchestrator(
            params = viewModelParams(),
            scenario = scenario,
            sendFeedbackUseCase = get(),
            valdaDexUseCase = get(),
            navigator = get<GarleTiaNavigator>(),
            analytics = get<GarleTiaAnalytics>(),
            coroutineScope = coroutineScope,
            isQcText = IcupScheduleChargeSettingsView.getShowDcText(get<Fragment>().requireArguments())
        )
    }
}
