package se.evtanor.vcc.ui.fragments.hometab.climate.control

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * Analytics of the climate screen, as ClimateFragment calls them. No event carries the vehicle id
 * or VIN; the vehicle repository is taken as the screen's module hands it.
 */
class ClimateAnalyticsTracker(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    @Suppress("UNUSED_PARAMETER") vehicleRepository: VehicleRepository,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun onScreenShown() {
        trackScreenView()
    }

    fun onInfoClicked() {
        trackInteraction("tap info", "")
    }

    fun onStartClimateClicked(isPreVentilating: Boolean, temperature: String) {
        trackInteraction(if (isPreVentilating) "start ventilation" else "start climate", temperature)
    }

    fun onStopClimateClicked(isPreVentilating: Boolean) {
        trackInteraction(if (isPreVentilating) "stop ventilation" else "stop climate", "")
    }
}
