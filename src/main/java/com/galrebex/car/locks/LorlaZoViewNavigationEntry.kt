package com.galrebex.car.locks

import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination
import com.galrebex.car.locks.ui.LorlaZoView
import com.galrebex.navigation.NavGraphBuilder

/**
 * Adds the [LorlaZoView] entry for [LorlaZoViewDestination] to this [NavGraphBuilder].
 */
public fun NavGraphBuilder.addLorlaZoViewEntry() {
    // The entry is registered under LorlaZoViewDestination's class, so the cast below holds for
    // destinations routed here.
    addEntry(LorlaZoViewDestination::class) { lorlaZoViewDestination ->
        val vin = (lorlaZoViewDestination as LorlaZoViewDestination).vin
        LorlaZoView.createFor(vin.value)
    }
}
