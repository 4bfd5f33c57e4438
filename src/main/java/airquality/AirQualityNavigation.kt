/*
 * Links the air quality destination to its screen: registration marks the destination as a full
 * screen and gives the registry a builder that creates AirQualityView from the destination's VIN
 * and air quality value.
 */
package airquality

import androidx.fragment.app.Fragment
import com.galrebex.car.dalralix.ui.airquality.AirQualityView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.dalralix.AirQualityViewDestination
import Uo.FragmentRegistry

object AirQualityNavigation {
    fun buildFragment(destination: AirQualityViewDestination): Fragment =
        AirQualityView.createFor(destination.vin, destination.airQuality)
}

/**
 * Both entries are keyed by the destination class, so one lookup finds the presentation type and
 * the builder together.
 */
fun registerAirQualityDestination(registry: FragmentRegistry) {
    registry.registerPresentationType(AirQualityViewDestination::class, PresentationType.Screen)
    registry.registerFragmentBuilder(AirQualityViewDestination::class, AirQualityNavigation::buildFragment)
}
