/*
 * Declares the dependency scope for the charge reminder settings fragment, wiring its screen name,
 * navigator, analytics view model, view data mapper and orchestrator. Scenario and charging
 * location id come from the arguments of the Fragment resolved in the scope, so they depend on
 * ChargeRemindersSettingsView.newInstance having filled them. The current vehicle is looked up
 * separately for the view model's data source and for the mapper's initial selection.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.details
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.privacyUrlProvider
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.ui.fragments.hometab.chargereminders.ChargeReminderScenario
import vehicledata.VehicleDataSource
import vehiclescope.getCurrentVehicle

fun chargeRemindersSettingsViewModule() =
    viewScope<ChargeRemindersSettingsView> {
        screenName {
            // The string chosen here is what getScreenName() passes to the view model below; for
            // example EDIT_REMINDER yields edit_location_charge_reminder_view, while both add
            // scenarios share one name.
            val scenario = ChargeRemindersSettingsView.getScenario(get<Fragment>().requireArguments())
            when (scenario) {
                ChargeReminderScenario.ADD_FIRST_REMINDER, ChargeReminderScenario.ADD_REMINDER -> "location_charge_reminder_view"
                ChargeReminderScenario.EDIT_REMINDER -> "edit_location_charge_reminder_view"
            }
        }
        navigation {
            ChargeRemindersNavigator(get(), get())
        }
        analytics {
            ChargeRemindersSettingsViewModel(
                getScreenName(),
                get(),
                VehicleDataSource(getCurrentVehicle()),
                ChargeRemindersSettingsView.getScenario(get<Fragment>().requireArguments()),
            )
        }
        viewDataMapper {
            // Captures the current vehicle once into a new flow; it starts as null when there is
            // no current vehicle, and this module never updates it.
            val selectedVehicle = MutableStateFlow(getCurrentVehicle()?.vehicle)
            AppointmentSummaryViewDataMapper.create(ChargeRemindersSettingsContract.Companion, selectedVehicle)
        }
        orchestrator {
            ChargeRemindersSettingsOrchestrator.create(
                details(),
                ChargeRemindersSettingsView.getChargingLocationId(get<Fragment>().requireArguments()),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                privacyUrlProvider,
            )
        }
    }
