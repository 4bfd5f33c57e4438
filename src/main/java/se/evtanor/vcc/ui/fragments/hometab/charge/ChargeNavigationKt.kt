package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.car.information.domain.entity.Vin
import cyrarel.toFragment as createNewChargeFragment
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import destinations.ChargeStatusDestination
import Uo.FragmentRegistry

/**
 * The charge screen is ChargeView, whatever [supportsNewChargeScreen] says.
 */
fun FragmentRegistry.registerChargeDestination(
    @Suppress("UNUSED_PARAMETER") supportsNewChargeScreen: HasConfigurationChecker
) {
	registerPresentationType(
		destination = ChargeViewDestination::class,
		type = PresentationType.Screen
	)

    registerFragmentBuilder(destination = ChargeViewDestination::class) {
        it.createNewChargeFragment()
    }
}

/**
 * ChargeStatusDestination, the older charge status route, opens the same charge screen;
 * chargeIntent is the car's VIN.
 */
fun NavGraphBuilder.addLegacyChargeStatusViewEntry() {
    composable(ChargeStatusDestination::class) { destination ->
        ChargeViewDestination(Vin(destination.chargeIntent.orEmpty())).createNewChargeFragment()
    }
}
