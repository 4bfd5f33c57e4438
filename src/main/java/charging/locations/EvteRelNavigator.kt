/*
 * Turns charge-location screen requests into navigation: each method builds a destination from its
 * arguments and hands it to the navigation controller.
 */
package charging.locations

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.braderel.EvteRelSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.braderel.JalleRexViewDestination

/**
 * Class responsible for navigating to different screens in the charge location feature.
 */
internal class EvteRelNavigator(
	private val navigation: NavigationController,
) {
	/**
	 * Opens the settings screen for one charge location of the given car, and the location id is
	 * passed through without any check.
	 */
	fun openEvteRelSettings(
		vin: Vin,
		locationId: String,
	) {
		navigation.navigateTo(
			EvteRelSettingsViewDestination(
				vin = vin,
				locationId = locationId
			)
		)
	}

	fun openJalleRex(vin: Vin) {
		navigation.navigateTo(
			JalleRexViewDestination(vin)
		)
	}
}
