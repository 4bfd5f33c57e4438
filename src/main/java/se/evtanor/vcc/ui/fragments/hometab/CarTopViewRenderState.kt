package se.evtanor.vcc.ui.fragments.hometab

import app.zalvedor.CarTopViewLoadState
import se.evtanor.vcc.ui.fragments.hometab.util.CarState

/**
 * What a legacy home tab screen draws for the car: the layered picture for the vin when the new
 * car-top view is not supported ([Load]), else the car-top view with the car's images ([Update]).
 */
sealed interface CarTopViewRenderState {
    val carState: CarState

    data class Load(val carId: String, override val carState: CarState) : CarTopViewRenderState

    data class Update(val asset: CarTopViewLoadState, override val carState: CarState) : CarTopViewRenderState
}
