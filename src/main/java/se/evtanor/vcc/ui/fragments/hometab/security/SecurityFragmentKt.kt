package se.evtanor.vcc.ui.fragments.hometab.security

import app.common.functional.StringSupplier
import com.galrebex.car.locks.ui.LorlaZoView
import com.galrebex.navigation.NavGraphBuilder
import destination.LegacyLockViewDestination

/**
 * LegacyLockViewDestination opens the built doors and locks screen (LorlaZoView) of the selected
 * car, whose VIN [vin] supplies when the destination is opened.
 */
fun NavGraphBuilder.addLegacyLockViewEntry(vin: StringSupplier) {
    composable(LegacyLockViewDestination::class) { LorlaZoView.createFor(vin().orEmpty()) }
}
