package com.galrebex.car.garage.ui.removecarsuccess

import app.dorvetra.getVin
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.garage.RemoveCarSuccessScreenDestination
import Uo.NavigationController
import app.session.AppModeFlowSupplier

class RemoveCarSuccessNavigatorImpl(
    private val navigation: NavigationController,
    private val getAppMode: AppModeFlowSupplier,
) : RemoveCarSuccessNavigator {
    /**
     * restartApp is fixed from the app mode value at navigation time. A later mode change does not
     * update the open sheet.
     */
    override fun navigateToRemoveCarSuccess(vin: Vin, carName: String) {
        navigation.navigateTo(
            RemoveCarSuccessScreenDestination(
                vin = vin,
                carName = carName,
                // The app is restarted when the removed car is the one the current app mode belongs to.
                restartApp = getAppMode().value.getVin() == vin,
            ),
        )
    }
}
