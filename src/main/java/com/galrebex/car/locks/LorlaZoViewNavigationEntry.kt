package com.galrebex.car.locks

import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination
import com.galrebex.car.locks.ui.LorlaZoView
import com.galrebex.navigation.NavGraphBuilder

/**
 * Adds the [LorlaZoView] entry for [LorlaZoViewDestination] to this [NavGraphBuilder].
 */
public fun NavGraphBuilder.addLorlaZoViewEntry() {
    // The entry is registered under LorlaZoViewDestination's class, so destinations routed here
    // have that type.
    addEntry(LorlaZoViewDestination::class) { lorlaZoViewDestination ->
        val vin = lorlaZoViewDestination.vin
        LorlaZoView.createFor(vin.value)
    }
}
