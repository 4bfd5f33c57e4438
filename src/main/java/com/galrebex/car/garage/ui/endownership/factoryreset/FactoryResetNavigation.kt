/*
 * Wraps the navigation controller with the screen's exits: the MCA or SPA reset guide, removal
 * confirmation for a VIN, or a return to Manage Car. Closing the screen is delegated to the
 * injected ScreenCloser.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.garage.ClassicMcaFactoryResetDestination
import com.galrebex.navigation.destinations.car.garage.ClassicSpaFactoryResetDestination
import com.galrebex.navigation.destinations.car.garage.ManageCarDestination
import com.galrebex.navigation.destinations.car.garage.RemoveCarConfirmDestination
import com.galrebex.presentation.ScreenCloser

class FactoryResetNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    fun navigateToMcaFactoryReset() {
        navigation.navigateTo(ClassicMcaFactoryResetDestination)
    }

    fun navigateToSpaFactoryReset() {
        navigation.navigateTo(ClassicSpaFactoryResetDestination)
    }

    /**
     * The destination gets the VIN's raw string value, not the Vin wrapper.
     */
    fun navigateToRemoveCarConfirm(vin: Vin) {
        navigation.navigateTo(
            RemoveCarConfirmDestination(
                vin = vin.value,
            ),
        )
    }

    /**
     * Pops the back stack to the entry tagged with ManageCarDestination's simple class name. That
     * entry must have been pushed under that exact tag.
     */
    fun navigateToManageCar() {
        navigation.popBackStackToTag(ManageCarDestination::class.simpleName.toString(), true)
    }
}
