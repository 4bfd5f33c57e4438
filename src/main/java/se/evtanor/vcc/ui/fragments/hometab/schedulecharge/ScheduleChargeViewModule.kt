/*
 * Sets up the schedule-charge view's scope with a fixed screen name, navigation, analytics, a view
 * data mapper and an orchestrator. The analytics and the mapper both depend on the current
 * vehicle. The orchestrator is given the presentable, two injected dependencies and the view's
 * coroutine scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.schedulecharge

import android.text.format.DateFormat
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import formatting.ValueFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.vehicle.Vehicle
import vehicleanalytics.VehicleAnalyticsProvider
import vehiclescope.getVehicle

internal fun scheduleChargeViewModule() = viewScope<ScheduleChargeView> {
    screenName { "schedule_charge_view" }
    navigation { ScheduleChargeNavigation(get(), get()) }
    // The analytics takes its screen name from the one registered above, so it reports under
    // schedule_charge_view.
    analytics { ScheduleChargeAnalytics(getScreenName(), get(), VehicleAnalyticsProvider(getVehicle())) }
    viewDataMapper {
        val vehicle: Vehicle? = getVehicle()
        // The flow starts with the vehicle's availability as read when the mapper is built, and it
        // is null when no vehicle is found.
        val vehicleFlow = MutableStateFlow(vehicle?.availability())
        // Whether the clock is 12- or 24-hour is read once from the application context when the
        // mapper is created.
        ScheduleChargeContract.createViewDataMapper(
            vehicleFlow,
            ValueFormatter(),
            DateFormat.is24HourFormat(BaseApplication.appContext)
        )
    }

    orchestrator<ScheduleChargeOrchestrator> {
        ScheduleChargeOrchestrator.create(
            presentable(),
            get(),
            get(),
            getViewCoroutineScope()
        )
    }
}
