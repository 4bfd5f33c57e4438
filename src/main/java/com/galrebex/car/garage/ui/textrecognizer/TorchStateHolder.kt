/*
 * Keeps one process-wide torch flag that starts false; callers flip it or force it off, and
 * observers collect the read-only flow.
 */
package com.galrebex.car.garage.ui.textrecognizer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object TorchStateHolder {

    private val mutableFlashlightState = MutableStateFlow(false)

    val flashlightState: StateFlow<Boolean> = mutableFlashlightState

    fun toggleFlashlight() {
        // Flips the current value, so two calls starting from false leave it false again.
        mutableFlashlightState.value = !mutableFlashlightState.value
    }

    fun turnFlashlightOff() {
        mutableFlashlightState.value = false
    }
}
