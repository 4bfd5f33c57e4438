package com.galrebex.car.charge.common.ui.home.navigation

import com.galrebex.car.charge.common.ui.home.ChargeView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination

/** Registers the charge view screen for [ChargeViewDestination] in the navigation graph. */
fun NavGraphBuilder.addChargeViewEntry() {
    // The factory takes a ChargeViewDestination, so anything other than a ChargeViewDestination
    // throws ClassCastException.
    fragment(ChargeViewDestination::class) { destination ->
        ChargeView.createFor(destination.vin)
    }
}
