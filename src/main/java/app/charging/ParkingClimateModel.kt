/*
 * Holds a vehicle's parking climate data in one data class: support flags, calendar and timer
 * settings, the preclimatization level, and the current state with its transition. Every property
 * has a default, so a no-argument instance starts unsupported, UNKNOWN and IDLE, with a new
 * calendar and timers object each time.
 */
package app.charging

import se.evtanor.vcc.common.model.vehicle.PreclimatizationLevel
import se.evtanor.vcc.vehicle.datastorage.HeatingOrCooling
import se.evtanor.vcc.vehicle.datastorage.ParkingClimateCalendarModel
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import java.util.Date

data class ParkingClimateModel(
    var isMCASupported: Boolean = false,
    var calendar: ParkingClimateCalendarModel = ParkingClimateCalendarModel(),
    var isCalendarSupported: Boolean = false,
    var isPreclimatizationSupported: Boolean = false,
    var preclimatizationLevel: PreclimatizationLevel = PreclimatizationLevel.None,
    var isRemoteHeaterSupported: Boolean = false,
    val mcaTimers: MCATimersModel = MCATimersModel(),
    var state: State = State.UNKNOWN,
    var stateTransition: StateTransition = StateTransition.IDLE,
    val heatingOrCooling: HeatingOrCooling = HeatingOrCooling.UNKNOWN,
    var startedAt: Date? = null
)
