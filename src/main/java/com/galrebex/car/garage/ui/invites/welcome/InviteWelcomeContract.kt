/*
 * Splits the screen's car name state into a read side, a StateFlow for the view, and a write side.
 * The view model implements both.
 */
package com.galrebex.car.garage.ui.invites.welcome

import kotlinx.coroutines.flow.StateFlow

interface InviteWelcomeContract {

    companion object

    interface CarNameReader {
        val carNameFlow: StateFlow<String>
    }

    interface CarNameWriter {
        fun setCarName(carName: String)
    }

    interface InviteWelcomeViewModel :
        CarNameReader,
        CarNameWriter
}
