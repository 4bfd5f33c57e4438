package com.galrebex.car.garage.ui.endownership.removecarconfirm

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.RemoveCarConfirmDestination

fun NavGraphBuilder.addRemoveCarConfirmDestination() {
    // The destination's type holds only while this factory stays registered for
    // RemoveCarConfirmDestination alone.
    destination(RemoveCarConfirmDestination::class) { destination ->
        RemoveCarConfirmView.newInstance(destination.vin)
    }
}
