/*
 * Wires the schedule-charge screen's dependencies: the presenter receives the view data,
 * navigation and analytics resolved from this module, and analytics and view data read the current
 * vehicle when they are created.
 */
package se.evtanor.vcc.ui.fragments.hometab.schedulecharge.mvpvm

import android.text.format.DateFormat
import androidx.lifecycle.liveData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName
import se.evtanor.vcc.application.BaseApplication
import vehicleselection.currentVehicle
import vehiclestatus.VehicleStatus

val scheduleChargeMvpvmViewModule = mvp<ScheduleChargeView> {

    screenName { "schedule_charge_view" }

    navigation {
        ScheduleChargeNavigation(
                backNavigation = get(),
                screenHelper = get()
        )
    }

    analytics {
        ScheduleChargeAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get(),
                vehicleData = currentVehicle()?.vehicleSummary
        )
    }

    viewData {
        with(currentVehicle()) {
            ScheduleChargeViewData(
                this?.statusData ?: liveData<VehicleStatus> { },
                is24HourFormat = DateFormat.is24HourFormat(BaseApplication.appContext)
            )
        }
    }

    presenter {
        ScheduleChargePresenter(
                viewData = getViewData(),
                analytics = get(),
                navigation = get()
        )
    }
}
