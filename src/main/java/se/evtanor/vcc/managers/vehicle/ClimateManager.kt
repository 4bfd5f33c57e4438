/*
 * Declares climate and remote-command operations for a vehicle: climate, preheating, heater,
 * engine heating, alarm, door locks, windows, timers, timer presets, the climate calendar and
 * status refresh. Every method except reset takes an optional SimpleResponse callback. All but
 * updateStatusSilent and reset return a Boolean.
 */
package se.evtanor.vcc.managers.vehicle

import app.charging.VehicleModel

import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar
import se.evtanor.vcc.common.model.vehicle.Timer

interface ClimateManager {
    fun setClimateOn(vehicleModel: VehicleModel?, response: SimpleResponse?): Boolean
    fun setClimateOff(vehicleModel: VehicleModel?, response: SimpleResponse?): Boolean
    fun setPreheating(vehicleModel: VehicleModel?, response: SimpleResponse?): Boolean
    fun refreshStatus(response: SimpleResponse?): Boolean
    fun setAlarm(vehicleModel: VehicleModel?, response: SimpleResponse?): Boolean
    fun setDoorsLocked(vehicleModel: VehicleModel?, response: SimpleResponse?): Boolean
    /**
     * forced defaults to false, so callers may leave it out.
     */
    fun updateStatusSilent(response: SimpleResponse?, forced: Boolean = false)
    fun setWindowsOpen(vehicleModel: VehicleModel?, response: SimpleResponse?): Boolean
    fun refreshStatusIfNeeded(response: SimpleResponse?): Boolean
    fun setHeaterOn(vehicleModel: VehicleModel?, response: SimpleResponse?): Boolean
    fun setTimer(timerId: Int, timer: Timer, response: SimpleResponse?): Boolean
    fun setClimateCalendar(newClimateCalendar: ClimateCalendar, response: SimpleResponse?): Boolean
    fun setTimerPreset(timerId: Int, timer: Timer, response: SimpleResponse?): Boolean
    /**
     * The only command that also takes a duration.
     */
    fun startEngineHeating(vehicleModel: VehicleModel?, duration: Int, response: SimpleResponse?): Boolean
    fun reset()
}
