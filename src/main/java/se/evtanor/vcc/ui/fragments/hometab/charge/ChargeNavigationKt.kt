package se.evtanor.vcc.ui.fragments.hometab.charge

import androidx.fragment.app.Fragment
import cyrarel.toFragment as createNewChargeFragment
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerChargeDestination(supportsNewChargeScreen: HasConfigurationChecker) {
	registerPresentationType(
		destination = ChargeViewDestination::class,
		type = PresentationType.Screen
	)

    registerFragmentBuilder(destination = ChargeViewDestination::class) {
        createChargeFragment(supportsNewChargeScreen, it)
    }
}

private fun createChargeFragment(
    supportsNewChargeScreen: HasConfigurationChecker,
    destination: ChargeViewDestination
): Fragment =
    when {
        // The checker runs each time a fragment is built, not at registration. If it returns
        // false, the ChargeStatusView screen is used.
        supportsNewChargeScreen() -> destination.createNewChargeFragment()
        else -> destination.createChargeStatusView()
    }

/**
 * No vehicle data is passed, only the vin value from the destination.
 */
fun ChargeViewDestination.createChargeStatusView(): ChargeStatusView =
    ChargeStatusView.newInstance(state = null, vin = vin.value)
