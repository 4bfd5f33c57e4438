package com.galrebex.composablecomponents.carname

import com.galrebex.car.information.domain.entity.CarInformation2
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract [CarNamePresentation] of the car name part of a screen
 *
 * - output: state for the presentation
 * - input: updates from the screen orchestrator
 */
interface CarNamePresentation {
    companion object

    /**
     * All values are StateFlows, so the screen always has a current value to read.
     */
    interface CarNameOutput {
        val carNickname: StateFlow<String>
        val showCarSwitch: StateFlow<Boolean>
        val carName: StateFlow<String>
        val carModel: StateFlow<String>
    }

    interface CarNameInput {
        fun setCarInformation(carInformation: StateFlow<CarInformation2?>)
        fun setShowCarSwitch(showCarSwitch: Boolean)
        fun setCarNickname(carNickname: String?)
    }

    /**
     * One object serves both sides. The module binds the held mapper to CarNameOutput and
     * CarNameInput, so both resolve to the same instance.
     */
    interface CarNameViewDataMapper : CarNameOutput, CarNameInput
}
