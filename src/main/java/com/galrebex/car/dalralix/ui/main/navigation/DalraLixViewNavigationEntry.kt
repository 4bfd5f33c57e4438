package com.galrebex.car.dalralix.ui.main.navigation

import com.galrebex.car.dalralix.ui.main.DalraLixView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.dalralix.DalraLixViewDestination as AirPurificationViewDestination

/**
 * Registers the air purification view as the fragment for [AirPurificationViewDestination].
 */
fun NavGraphBuilder.addDalraLixViewEntry() {
    // The entry is registered for AirPurificationViewDestination, so that is its type; only its id
    // reaches the fragment.
    addEntry(AirPurificationViewDestination::class) { dalraLixViewDestination ->
        DalraLixView.newInstance(
            dalraLixViewDestination.vin.value,
        )
    }
}
