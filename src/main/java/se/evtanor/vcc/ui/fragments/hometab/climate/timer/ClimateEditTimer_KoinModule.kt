/*
 * Registers the climate timer screen for dependency injection. It gives the screen an analytics
 * name, an analytics object built from that screen and two injected dependencies, and a view model
 * whose three flags come from the selected vehicle.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.analyticsScreen
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.screenName
import se.evtanor.vcc.vehicle.entities.VehicleType
import vehicles.vehicleState

val climateEditTimerFragmentKoinModule = mvp<ClimateEditTimerFragment> {
    screenName { "climate_timer_view" }
    
    analytics {
        ClimateEditTimerAnalytics(
            analyticsScreen(this),
            get(),
            get()
        )
    }
    
    viewData {
        // Through the safe calls, a missing vehicle, features or parkingClimate counts as
        // unsupported.
        val showDrivingCard = vehicleState(this).selectedVehicle?.features?.parkingClimate?.isSupported == true
        val isVocmo = vehicleState(this).selectedVehicle?.vehicleType == VehicleType.VOCMO
        // The third flag is set only when neither of the other two is
        ClimateEditTimerViewModel(showDrivingCard, isVocmo, !(showDrivingCard || isVocmo))
    }
}
