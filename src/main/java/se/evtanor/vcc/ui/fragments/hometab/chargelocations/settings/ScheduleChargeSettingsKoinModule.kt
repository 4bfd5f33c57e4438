/*
 * Declares the Koin bindings scoped to ScheduleChargeSettingsFragment: navigation, screen
 * analytics, the view data mapper and the orchestrator. The analytics and the orchestrator read
 * their inputs from the fragment's arguments. requireArguments throws when no bundle is set, so
 * the fragment must be built through newInstance.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.extensions.selectedVehicle as getSelectedVehicle
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.module.Module
import se.evtanor.vcc.application.BaseApplication
import app.time2.TimeConverter

fun createKoinModule(): Module =
    viewScope<ScheduleChargeSettingsFragment> {
        screenName { "" }
        navigation { ScheduleChargeNavigator(get(), get()) }
        analytics {
            ScheduleChargeSettingsScreenAnalytics(
                getAnalyticsScreenName(),
                get(),
                ScheduleChargeSettingsFragment.getScenario(get<Fragment>().requireArguments()),
            )
        }
        // The selected vehicle's summary and the clock format are read once, when the mapper is
        // created. The flow starts as null when no vehicle is selected.
        viewDataMapper {
            ScheduleChargeSettingsContract.createViewDataMapper(
                vehicleData = MutableStateFlow(getSelectedVehicle()?.vehicleSummary),
                timeFormatter = TimeConverter(),
                is24HourFormat = DateFormat.is24HourFormat(BaseApplication.instance),
            )
        }
        orchestrator {
            // The location id may be null, since newInstance stores it unchanged. The arguments
            // are positional, so their order must match the parameters of create.
            ScheduleChargeOrchestrator.create(
                resolvePresentable(),
                ScheduleChargeSettingsFragment.getEvteRelId(get<Fragment>().requireArguments()),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
