/*
 * Companion factory that hides the implementation class behind VehicleActionHandler and passes the
 * scope and calendar straight through.
 */
package com.galrebex.car.feedback.data

import app.vehicle.actions.VehicleActionHandler
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

internal fun VehicleActionHandler.Companion.createRemoteControlFeedbackRepository(
    applicationCoroutineScope: CoroutineScope,
    calendar: Calendar,
): VehicleActionHandler = RemoteControlFeedbackRepositoryImpl(
    applicationCoroutineScope = applicationCoroutineScope,
    calendar = calendar,
)
