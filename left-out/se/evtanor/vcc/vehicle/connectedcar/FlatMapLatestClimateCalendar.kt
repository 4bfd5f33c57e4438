package se.evtanor.vcc.vehicle.connectedcar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Suspends until the timer flow completes; a null from useVehicle also yields one null.
 */
internal suspend fun FlowCollector<Any?>.flatMapLatestClimateCalendar(
    vehicle: C3FirstLegacyAsyncVehicle,
    it: Unit
) {
    // Without a climate calendar flow from the vehicle, a single null is emitted instead.
    emitAll(
        vehicle.useVehicle { service -> service.climateCalendarTimers() } ?: flowOf(null)
    )
}
