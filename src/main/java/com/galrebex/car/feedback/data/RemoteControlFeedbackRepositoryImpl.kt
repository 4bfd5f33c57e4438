/*
 * Keeps the single currently visible vehicle action in a state flow that observers collect.
 * Dispatching overwrites it and clearing sets it to null. An action with visibleUntil is removed
 * later by a coroutine on the application scope.
 */
package com.galrebex.car.feedback.data

import app.vehicle.actions.VehicleActionHandler
import feedback.domain.action.VehicleAction
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

internal class RemoteControlFeedbackRepositoryImpl(
    private val applicationCoroutineScope: CoroutineScope,
    private val calendar: Calendar,
) : VehicleActionHandler {
    /**
     * A null value means no action is shown, and a newer dispatch replaces any earlier value.
     */
    private val vehicleActionState = MutableStateFlow<VehicleAction?>(null)

    override fun observeActions() = vehicleActionState

    override fun clearVehicleActions() {
        vehicleActionState.value = null
    }

    override fun dispatchAction(vehicleAction: VehicleAction) {
        vehicleActionState.value = vehicleAction

        // Clear the action again once its visibility period has run out
        vehicleAction.visibleUntil?.let {
            applicationCoroutineScope.launch {
                // visibleUntil is read as epoch milliseconds. If it is 10,000 ms ahead of now, the
                // delay is 10 s. A past value gives a negative delay, which returns at once.
                val timeUntil = it.toLong().milliseconds
                val current = Calendar.getInstance(calendar.timeZone).timeInMillis.milliseconds
                val timeFrom = timeUntil - current
                delay(timeFrom)
                // compareAndSet clears only if this same action is still held, so a newer dispatch
                // survives an older timer.
                vehicleActionState.compareAndSet(vehicleAction, null)
            }
        }
    }
}
